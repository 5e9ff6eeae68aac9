/*
 * Defers a Koin lookup until invoke is called, which lets it serve as a Kotlin lazy initializer.
 * It keeps the requested class, a qualifier and an initializer function, and hands all three to
 * one of two static KoinJavaComponent helpers.
 */
package org.koin.java;

public final class KoinLazyFactory implements kotlin.jvm.functions.Function0 {
    // selects which KoinJavaComponent lookup is used
    public final int kind;
    public final java.lang.Class clazz;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 initializer;

    public KoinLazyFactory(java.lang.Class clazz, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 function0, int kind) {
        this.kind = kind;
        this.clazz = clazz;
        this.qualifier = qualifier;
        this.initializer = function0;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to helper b and every other value to helper a; both receive the arguments in
        // the order class, qualifier, initializer.
        switch (kind) {
            case 0: {
                org.koin.core.qualifier.Qualifier q = this.qualifier;
                kotlin.jvm.functions.Function0 init = this.initializer;
                java.lang.Class c = this.clazz;
                return org.koin.java.KoinJavaComponent.b(c, q, init);
            }
            default: {
                org.koin.core.qualifier.Qualifier q = this.qualifier;
                kotlin.jvm.functions.Function0 init = this.initializer;
                java.lang.Class c = this.clazz;
                return org.koin.java.KoinJavaComponent.a(c, q, init);
            }
        }
    }
}
