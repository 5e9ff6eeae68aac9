/*
 * Wraps one of two composable calls as a Function2 that takes a Composer and an int. The stored
 * selector a picks the target: 0 goes to KoinApplicationKt.a and any other value to KoinScopeKt.b.
 * Each target receives the two stored functions, the stored changed value and the invocation's
 * arguments.
 */
package org.koin.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.scope.KoinScopeKt;

public final class a_2 implements Function2 {
    public final int a;
    public final Function1 b;
    public final Function2 c;
    public final int d;

    public a_2(Function1 function1, Function2 function2, int changed, int selector) {
        this.a = selector;
        this.b = function1;
        this.c = function2;
        this.d = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.a) {
            case 0:
                return KoinApplicationKt.a(this.b, this.c, this.d, composer, intValue);
            default:
                return KoinScopeKt.b(this.b, this.c, this.d, composer, intValue);
        }
    }
}
