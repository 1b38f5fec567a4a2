package com.solnevik.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

/**
 * The launcher run (mvn -B -q test -Dtest=LaunchApp): starts the manifest's launcher activity through the real
 * Application against the backend stand-in, follows the screens it opens and writes a screenshot of each to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp extends AppTestBase {
    static {
        // the splash's one-second CountDownTimer runs as on a device
        System.setProperty("robolectric.useRealCountDownTimer", "true");
    }

    @Test
    public void launch() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = pm.getLaunchIntentForPackage(pkg);
        if (intent == null || !loads(intent.getComponent().getClassName())) {
            // until the launcher compiles, the first activity of the manifest that does
            intent = null;
            for (ActivityInfo info : pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities) {
                if (loads(info.name)) {
                    intent = new Intent().setClassName(pkg, info.name);
                    break;
                }
            }
        }
        if (intent == null) {
            System.out.println("no activity of the manifest is built yet");
            return;
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        int n = 0;
        for (int step = 0; intent != null && step < 10; step++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            screenshot(activity, dir, ++n, "");
            // as the user does: allow what the screen asks for, start from the guide, visit every tab
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null) {
                int[] granted = new int[asked.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            }
            tap(activity, "guide_start");
            for (String tab : new String[]{"nav_item_finds", "nav_item_goods", "nav_item_me"}) {
                if (tap(activity, tab)) screenshot(activity, dir, ++n, "-" + tab);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Clicks the view of that id name if the screen has it, and lets the screen settle. */
    private static boolean tap(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        if (view == null) return false;
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return true;
    }

    private static boolean loads(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            System.out.println("not built yet: " + name);
            return false;
        }
    }

    private static void screenshot(Activity activity, File dir, int n, String suffix) throws Exception {
        View decor = activity.getWindow().getDecorView();
        File png = new File(dir, n + "-" + activity.getClass().getSimpleName() + suffix + ".png");
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("launched " + activity.getClass().getName() + ", screenshot " + png.getAbsolutePath());
    }
}
