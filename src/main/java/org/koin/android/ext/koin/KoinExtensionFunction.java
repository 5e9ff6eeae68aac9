/*
 * Koin definition callback that casts its two arguments to a Scope and a ParametersHolder, then
 * returns what one of two KoinExtKt functions builds from them and the captured Context; selector
 * 0 chooses a, and any other value chooses b.
 */
package org.koin.android.ext.koin;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinExtensionFunction implements Function2 {
    // Chooses which definition invoke() builds.
    public final int selector;
    public final Context context;

    public KoinExtensionFunction(Context context, int selector) {
        this.selector = selector;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both casts are unchecked, so an argument of another type throws ClassCastException
        // before any definition is built.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.selector) {
            case 0:
                return KoinExtKt.a(this.context, scope, parametersHolder);
            default:
                return KoinExtKt.b(this.context, scope, parametersHolder);
        }
    }
}
