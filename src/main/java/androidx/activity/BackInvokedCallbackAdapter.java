/*
 * Adapts the platform back-invoked callback to one of two targets, chosen by the kind set at
 * construction. Kind 0 casts the target to a Kotlin Function0 and hands it to a static helper. Any
 * other kind casts the target to a Runnable and runs it.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final Object target;
    /**
     * Only 0 is special; every other value, negatives included, takes the Runnable path, and the
     * cast happens only when a back event arrives.
     */
    public final int kind;

    public BackInvokedCallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        switch (kind) {
            case 0:
                OnBackPressedDispatcher.Api33Impl.a((Function0) target);
                break;
            default:
                Runnable onBackInvokedDispatcherOnBackInvokedCallback = (Runnable) this.target;
                onBackInvokedDispatcherOnBackInvokedCallback.run();
                break;
        }
    }
}
