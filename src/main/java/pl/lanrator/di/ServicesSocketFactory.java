/*
 * Supplies Koin-shaped definition lambdas, all typed (Scope, ParametersHolder), from one Function2
 * class. The factories come from ServicesModuleKt, SocketModuleKt and SyncKoinModuleKt. The
 * selector fixed at construction picks the static factory, which receives the Scope and
 * parameters, and its return value is passed back as the created object. The selector is the only
 * state, so an instance keeps building through the same factory.
 */
package pl.lanrator.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import pl.lanrator.di.ServicesModuleKt;
import pl.lanrator.di.SocketModuleKt;
import pl.lanrator.di.SyncKoinModuleKt;

// One shared function object for many definitions; the selector picks which one runs.
public final class ServicesSocketFactory implements Function2 {

    /**
     * Values 0 to 28 pick a case, and every other value, including negative ones, uses the default
     * factory.
     */
    public final int selector;

    public ServicesSocketFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both casts run before the switch, so an argument of the wrong type throws
        // ClassCastException whatever the selector is, and no factory is called.
        final Scope scope = (Scope) p0;
        final ParametersHolder parameters = (ParametersHolder) p1;
        switch (selector) {
            // Selectors 0 and 1 go to ServicesModuleKt and 2 to 7 go to SocketModuleKt. From 8 on,
            // every selector, the default included, goes to SyncKoinModuleKt.
            case 0:
                return ServicesModuleKt.a(scope, parameters);
            case 1:
                return ServicesModuleKt.s(scope, parameters);
            case 2:
                return SocketModuleKt.f(scope, parameters);
            case 3:
                return SocketModuleKt.c(scope, parameters);
            case 4:
                return SocketModuleKt.d(scope, parameters);
            case 5:
                return SocketModuleKt.b(scope, parameters);
            case 6:
                return SocketModuleKt.a(scope, parameters);
            case 7:
                return SocketModuleKt.e(scope, parameters);
            case 8:
                return SyncKoinModuleKt.e(scope, parameters);
            case 9:
                return SyncKoinModuleKt.r0(scope, parameters);
            case 10:
                return SyncKoinModuleKt.P(scope, parameters);
            case 11:
                return SyncKoinModuleKt.y(scope, parameters);
            case 12:
                return SyncKoinModuleKt.G(scope, parameters);
            case 13:
                return SyncKoinModuleKt.F(scope, parameters);
            case 14:
                return SyncKoinModuleKt.A0(scope, parameters);
            case 15:
                return SyncKoinModuleKt.W(scope, parameters);
            case 16:
                return SyncKoinModuleKt.d(scope, parameters);
            case 17:
                return SyncKoinModuleKt.K(scope, parameters);
            case 18:
                return SyncKoinModuleKt.C(scope, parameters);
            case 19:
                return SyncKoinModuleKt.b(scope, parameters);
            case 20:
                return SyncKoinModuleKt.B0(scope, parameters);
            case 21:
                return SyncKoinModuleKt.w0(scope, parameters);
            case 22:
                return SyncKoinModuleKt.E(scope, parameters);
            case 23:
                return SyncKoinModuleKt.M(scope, parameters);
            case 24:
                return SyncKoinModuleKt.O(scope, parameters);
            case 25:
                return SyncKoinModuleKt.z0(scope, parameters);
            case 26:
                return SyncKoinModuleKt.f(scope, parameters);
            case 27:
                return SyncKoinModuleKt.U(scope, parameters);
            case 28:
                return SyncKoinModuleKt.u(scope, parameters);
            // Reached by selector 29 and by any value outside 0 to 28, so an unexpected selector
            // still yields a SyncKoinModuleKt object rather than an error.
            default:
                return SyncKoinModuleKt.d0(scope, parameters);
        }
    }
}
