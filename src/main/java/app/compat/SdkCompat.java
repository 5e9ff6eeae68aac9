/*
 * Static forwarders for platform window-inset and SDK-extension calls. Each method makes a single
 * platform call or constructs a single object and keeps no state. The three extension queries
 * differ only in the identifier they pass.
 */
package app.compat;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class SdkCompat {

    public static void setInsets(WindowInsets.Builder instance, int typeMask, Insets insets) {
        instance.setInsets(typeMask, insets);
    }

    /**
     * The duration is passed through unchanged in milliseconds, and the type mask selects which
     * inset types the animation covers.
     */
    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static void noOp() {}

    public static int getDefaultExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    /**
     * Passes the release code for Android R as the extension identifier; the S variant below
     * differs only in that constant.
     */
    public static int getAndroidRExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static int getAndroidSExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }
}
