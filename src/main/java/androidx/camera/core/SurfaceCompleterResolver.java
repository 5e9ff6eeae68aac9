/*
 * Resolver for CallbackToFutureAdapter that, when handed the Completer of a new future, passes it
 * with a shared AtomicReference and a label string to one of three SurfaceRequest methods and
 * returns that method's result: variant 0 uses b, 1 uses h, and any other value c.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int variant;
    public final AtomicReference reference;
    public final String label;

    public SurfaceCompleterResolver(AtomicReference reference, String label, int variant) {
        this.variant = variant;
        this.reference = reference;
        this.label = label;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.variant) {
            case 0:
                return SurfaceRequest.b(this.reference, this.label, completer);
            case 1:
                return SurfaceRequest.h(this.reference, this.label, completer);
            default:
                return SurfaceRequest.c(this.reference, this.label, completer);
        }
    }
}
