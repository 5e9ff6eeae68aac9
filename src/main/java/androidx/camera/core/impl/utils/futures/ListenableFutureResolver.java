/*
 * Adapts a ListenableFuture into a CallbackToFutureAdapter.Resolver, so the adapter's completer is
 * tied to that future; the int given at construction picks which of two Futures helpers does the
 * tying.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class ListenableFutureResolver implements CallbackToFutureAdapter.Resolver {
    // Selects how the completer is attached to the future
    public final int variant;
    public final ListenableFuture future;

    public ListenableFutureResolver(ListenableFuture listenableFuture, int variant) {
        this.variant = variant;
        this.future = listenableFuture;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Only 0 takes Futures.b; every other value, negative ones too, falls to Futures.e.
        switch (this.variant) {
            case 0:
                return Futures.b(this.future, completer);
            default:
                return Futures.e(this.future, completer);
        }
    }
}
