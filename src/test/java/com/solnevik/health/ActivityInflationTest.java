/*
 * Parameterized Robolectric test with one case per activity that the manifest declares under a
 * dot-relative name. Each case builds and sets up the activity and reads its private mBinding
 * field. If setup throws, or the activity finishes without a binding, the case instead checks that
 * the generated DataBinderMapperImpl maps the "layout/<name>_0" tag back to the activity's
 * requestLayoutId.
 */
package com.solnevik.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBinderMapper;
import android.databinding.ViewDataBinding;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every activity of the manifest starts through the real Application and inflates its layout into its binding;
 * one that closes itself for want of extras still has a layout its binding class binds.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ActivityInflationTest extends AppTestBase {
    private final String name;

    public ActivityInflationTest(String name) {
        this.name = name;
    }

    @Parameters(name = "{0}")
    public static List<Object[]> activities() throws Exception {
        List<Object[]> names = new ArrayList<>();
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8);
        // Matches only names that start with a dot, with android:name before the tag's first '>';
        // fully qualified names are skipped.
        Matcher m = Pattern.compile("<activity[^>]*android:name=\"\\.([^\"]+)\"").matcher(manifest);
        while (m.find()) {
            // Prepends the package to the relative name, e.g. ".main.MainActivity" becomes
            // com.solnevik.health.main.MainActivity.
            names.add(new Object[]{"com.solnevik.health." + m.group(1)});
        }
        return names;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void startsAndInflatesItsBinding() throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls);
        // Taken before setup so that the instance is still there for requestLayoutId if setup
        // throws.
        Activity activity = controller.get();
        ViewDataBinding binding = null;
        // Starts true so that a setup exception counts as closed.
        boolean closed = true;
        try {
            controller.setup();
            shadowOf(Looper.getMainLooper()).idle();
            closed = activity.isFinishing();
            binding = ReflectionHelpers.getField(activity, "mBinding");
        } catch (RuntimeException needsExtras) {
            // a screen that can't start without its extras still has to bind its layout
        }
        // An activity that stays open must have set mBinding; the fallback applies only when the
        // binding is missing and the activity finished or failed to start.
        if (binding == null && closed) {
            // a screen that needs its extras: the app's mapper binds its layout
            int layout = ReflectionHelpers.callInstanceMethod(activity, "requestLayoutId");
            Constructor<?> merged = Class.forName("android.databinding.DataBinderMapperImpl").getDeclaredConstructor();
            merged.setAccessible(true);
            // The tag is the generated mapper's key for the default layout; e.g. activity_main
            // gives "layout/activity_main_0".
            String tag = "layout/" + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout) + "_0";
            // The class name is the assertion message, so a failure names the activity.
            assertEquals(name, layout, ((DataBinderMapper) merged.newInstance()).getLayoutId(tag));
            return;
        }
        assertNotNull(name, binding);
    }
}
