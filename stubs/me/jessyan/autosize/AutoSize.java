// Stand-in for AndroidAutoSize (me.jessyan.autosize): scales the density so the screen is the design width in dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

public final class AutoSize {
    private static final String DESIGN_WIDTH = "design_width_in_dp";
    private static int designWidthInDp;

    private AutoSize() {
    }

    /** Design width from the manifest meta-data design_width_in_dp, 360 when absent. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        // Unlike AndroidAutoSize, which throws when the manifest has no positive
        // design_width_in_dp, this stub falls back to a design width of 360 dp.
        if (designWidthInDp == 0) {
            designWidthInDp = 360;
            try {
                ApplicationInfo info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null && info.metaData.getInt(DESIGN_WIDTH) > 0) designWidthInDp = info.metaData.getInt(DESIGN_WIDTH);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        DisplayMetrics system = activity.getApplication().getResources().getDisplayMetrics();
        int width = Math.min(system.widthPixels, system.heightPixels);
        float density = (float) width / designWidthInDp;
        float scaledDensity = density * (system.scaledDensity / system.density);
        apply(activity.getResources().getDisplayMetrics(), density, scaledDensity);
        apply(system, density, scaledDensity);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = scaledDensity;
    }
}
