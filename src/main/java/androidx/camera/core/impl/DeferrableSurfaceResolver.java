/*
 * Adapts a DeferrableSurface to the CallbackToFutureAdapter resolver interface, so the surface can
 * be handed to the adapter as one object. A fixed index chosen at construction decides which of
 * two static DeferrableSurface methods receives the completer.
 */
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeferrableSurfaceResolver implements CallbackToFutureAdapter.Resolver {

    public final int switchIndex;
    public final DeferrableSurface surface;

    public DeferrableSurfaceResolver( DeferrableSurface surface,int switchIndex) {
        this.switchIndex = switchIndex;
        this.surface = surface;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (switchIndex) {
            case 0:
                return DeferrableSurface.a(surface, completer);
            // Every index other than 0, negative ones included, goes to b.
            default:
                return DeferrableSurface.b(surface, completer);
        }
    }
}
