/*
 * Static wrappers around android.graphics.RenderNode calls: creating a node with a fixed debug
 * name, switching its compositing layer on or off with no paint, and shifting its bounds by an
 * integer offset.
 */
package androidx.compose.ui.platform;

import android.graphics.RenderNode;

public abstract class RenderNodeHelper {
    public static RenderNode create() {
        return new RenderNode("Compose");
    }

    public static void enableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(true, null);
    }

    public static void disableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(false, null);
    }

    public static void offsetVertically(RenderNode renderNode, int offset) {
        renderNode.offsetTopAndBottom(offset);
    }

    public static void offsetHorizontally(RenderNode renderNode, int offset) {
        renderNode.offsetLeftAndRight(offset);
    }
}
