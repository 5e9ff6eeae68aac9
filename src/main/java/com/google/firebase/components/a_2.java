/*
 * Runnable that passes provider c and provider b to ComponentRuntime.b when the id is 0, with c
 * cast to OptionalProvider. Any other id passes them to ComponentRuntime.c, with c cast to
 * LazySet. The first constructor argument lands in c.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class a_2 implements Runnable {
    public final int a;
    public final Provider b;
    public final Provider c;

    public a_2(Provider provider, Provider provider2, int i) {
        this.a = i;
        this.c = provider;
        this.b = provider2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ComponentRuntime.b((OptionalProvider) this.c, this.b);
                return;
            default:
                ComponentRuntime.c((LazySet) this.c, this.b);
                return;
        }
    }
}
