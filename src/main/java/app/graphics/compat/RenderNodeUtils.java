/*
 * Static one-line wrappers pass each call unchanged to a RenderNode or View method, so
 * graphics-layer properties such as position, pivot, rotation, translation, elevation, shadow
 * colors and clipping can be set from one place. No state is kept between calls, and only
 * obtainRenderNode returns a value, a new node.
 */
package app.graphics.compat;

import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.View;

public abstract class RenderNodeUtils {
    /**
     * Same effect as setClipToBounds(node, false).
     */
    public static void clearClipToBounds(RenderNode node) {
        node.setClipToBounds(false);
    }

    public static void applyAmbientShadowColor(RenderNode node, int ambientShadowColor) {
        node.setAmbientShadowColor(ambientShadowColor);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void setRotationX(RenderNode node, float rotationX) {
        node.setRotationX(rotationX);
    }

    public static void setTranslationX(RenderNode node, float translationX) {
        node.setTranslationX(translationX);
    }

    public static void setCameraDistance(RenderNode node, float cameraDistance) {
        node.setCameraDistance(cameraDistance);
    }

    public static void setElevation(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }

    public static void disableCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(false, paint);
    }

    public static void setPivotX(RenderNode node, float pivotX) {
        node.setPivotX(pivotX);
    }

    public static void disableHasOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }

    public static void setRotationZ(RenderNode node, float rotationZ) {
        node.setRotationZ(rotationZ);
    }

    public static void setTranslationY(RenderNode node, float translationY) {
        node.setTranslationY(translationY);
    }

    /**
     * Drops any pivot set through setPivotX or setPivotY, so the node pivots about its center
     * again.
     */
    public static void resetPivot(RenderNode node) {
        node.resetPivot();
    }

    /**
     * Each call returns a new node, and every node made here gets the same fixed name.
     */
    public static RenderNode obtainRenderNode() {
        return new RenderNode("graphicsLayer");
    }

    public static void setRotationY(RenderNode node, float rotationY) {
        node.setRotationY(rotationY);
    }

    /**
     * Width is right minus left and height bottom minus top, so left 10 and right 110 give a width
     * of 100. The boolean the platform call returns is dropped.
     */
    public static void setPosition(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }

    public static void setSpotShadowColor(RenderNode node, int spotShadowColor) {
        node.setSpotShadowColor(spotShadowColor);
    }

    public static void setClipToBounds(RenderNode node, boolean clipToBounds) {
        node.setClipToBounds(clipToBounds);
    }

    public static void setPivotY(RenderNode node, float pivotY) {
        node.setPivotY(pivotY);
    }

}
