package app.dispatch2;

import android.graphics.ImageDecoder;
import android.text.StaticLayout;
import android.view.WindowManager;

public abstract class ViewConfigurator {
    /**
     * Passing null removes any post-processor set earlier on this decoder.
     */
    public static void clearPostProcessor(ImageDecoder imageDecoder) {
        imageDecoder.setPostProcessor(null);
    }

    public static void useLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean z) {
        builder.setUseLineSpacingFromFallbacks(z);
    }

    /**
     * Value 1 is the short-edges cutout mode, letting the window extend into a cutout on the short
     * edges.
     */
    public static void useShortEdgeCutout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
