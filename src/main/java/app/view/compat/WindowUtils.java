/*
 * Static wrappers for two platform calls, one on status bar appearance and one on recorded process
 * exits.
 */
package app.view.compat;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class WindowUtils {
    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // Mask 8 limits the change to the APPEARANCE_LIGHT_STATUS_BARS bit; appearance 0 clears
        // it, while setLightStatusBars passes 8 to set it, and other appearance bits are left as
        // they are.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package, pid 0 and a maximum of 0 request all matching records for the caller,
        // with no count limit.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }
}
