/*
 * Turns off bounds-based width measurement on a caller's StaticLayout builder.
 */
package app.textcompat;

import android.text.StaticLayout;

public abstract class StaticLayoutCompat {

    static public void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
