/*
 * Wraps one of two calls on a DeferrableSurface as a Runnable, picked by kind: kind 0 closes the
 * surface, and every other kind decrements its use count.
 */
package androidx.camera.core.impl;

public final class DeferrableSurfaceRunnable implements Runnable {
    public final int kind;
    public final DeferrableSurface surface;

    public DeferrableSurfaceRunnable(DeferrableSurface surface, int kind) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                surface.close();
                break;
            default:
                surface.decrementUseCount();
                break;
        }
    }
}
