/*
 * Static helpers that reach platform view APIs: a cast to ViewTranslationCallback, clearing a
 * render effect by passing null on either a RenderNode or a View, and building a
 * ScrollCaptureTarget. Nothing is stored between calls.
 */
package app.graphics.compat;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.translation.ViewTranslationCallback;

public abstract class ViewCompatHelper {
    /**
     * Throws ClassCastException if obj is not a ViewTranslationCallback.
     */
    public static ViewTranslationCallback castToViewTranslationCallback(Object obj) {
        return (ViewTranslationCallback) obj;
    }

    public static void removeRenderNodeEffect(RenderNode node) {
        node.setRenderEffect(null);
    }

    public static void nullifyViewRenderEffect(View view) {
        view.setRenderEffect(null);
    }

    public static ScrollCaptureTarget newScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

}
