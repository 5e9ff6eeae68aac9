/*
 * Wraps two calls on a captured ComponentCallbacks in a no-argument Function0. The constructor
 * fixes both the callbacks and the selector, and each invoke passes the callbacks to
 * ComponentCallbacksExtKt.a or b.
 */
package org.koin.android.scope;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

// Several lambdas merged into one class; the selector picks which one runs.
public final class ComponentCallbacksResolver implements Function0 {
    public final int selector;
    public final ComponentCallbacks callbacks;

    public ComponentCallbacksResolver(ComponentCallbacks callbacks, int selector) {
        this.selector = selector;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Only selector 0 reaches a; every other value, negatives included, reaches b.
        switch (selector) {
            case 0:
                return ComponentCallbacksExtKt.a(callbacks);
            default:
                return ComponentCallbacksExtKt.b(callbacks);
        }
    }
}
