/*
 * Forwards single calls to Android graphics and window-inset classes through static methods:
 * RenderNode property setters, BlendModeColorFilter creation, and WindowInsets.Builder creation
 * and setters. The class keeps no state, and each method either makes one platform call on the
 * object passed in or creates one new object. The insets setters change the builder they receive
 * in place, so a caller creates a builder with one of the two factory methods and then passes that
 * same builder to each setter.
 */
package app.compat2;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.WindowInsets;

/**
 * Declared abstract and holding only static methods, so it is used without creating instances.
 */
public abstract class ViewApiHelper {
    public static void noop() {
    }

    public static void setNodeScaleY(RenderNode renderNode, float scale) {
        renderNode.setScaleY(scale);
    }

    public static void setNodeScaleX(RenderNode renderNode, float scale) {
        renderNode.setScaleX(scale);
    }

    public static void setNodeOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    /**
     * Always passes true, so this helper offers no way to clear the overlapping-rendering hint.
     */
    public static void setNodeOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void setNodeAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static void setNodeClipToOutline(RenderNode node, boolean clipToOutline) {
        node.setClipToOutline(clipToOutline);
    }

    /**
     * Always switches the compositing layer on and hands the given paint through with it.
     */
    public static void setNodeCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(true, paint);
    }

    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The new builder starts from the values in the given insets, so later setters replace only
     * the inset types they touch.
     */
    public static WindowInsets.Builder createInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    /**
     * The builder's return value is dropped, and the change still shows through the caller's
     * reference because the builder is mutated in place.
     */
    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets systemGestureInsets) {
        builder.setSystemGestureInsets(systemGestureInsets);
    }

    public static void setMandatorySystemGestureInsets(
            WindowInsets.Builder builder, Insets mandatorySystemGestureInsets) {
        builder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets);
    }

    public static void setTappableElementInsets(
            WindowInsets.Builder builder, Insets tappableElementInsets) {
        builder.setTappableElementInsets(tappableElementInsets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets stableInsets) {
        builder.setStableInsets(stableInsets);
    }
}
