/*
 * Wraps one ImageLoader.Builder as a no-argument Kotlin function, so that work on the builder runs
 * only when invoke is called.
 */
package coil;

import kotlin.jvm.functions.Function0;

// Runs one of the builder's deferred factories, chosen by variant.
public final class ImageLoaderBuilderAction implements Function0 {
    public final int variant;
    public final ImageLoader.Builder builder;

    public ImageLoaderBuilderAction(ImageLoader.Builder builder, int variant) {
        this.variant = variant;
        this.builder = builder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only variant 0 reaches b; any other value, not just 1, falls through to c, with the same
        // builder passed either way.
        switch (variant) {
            case 0:
                return ImageLoader.Builder.b(builder);
            default:
                return ImageLoader.Builder.c(builder);
        }
    }
}
