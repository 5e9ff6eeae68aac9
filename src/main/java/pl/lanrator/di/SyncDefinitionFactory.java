/*
 * Maps a selector to one of thirty SyncKoinModuleKt factories behind a single Function2, so one
 * class can stand in for many Koin-style definitions. The selector is fixed at construction. Each
 * invoke casts the two arguments to Scope and ParametersHolder, hands them to the chosen factory
 * and returns its result. No state beyond the selector is kept, so repeated calls on one instance
 * always use the same factory.
 */
package pl.lanrator.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import pl.lanrator.di.SyncKoinModuleKt;

// One shared function object for many definitions; the selector picks which one runs.
public final class SyncDefinitionFactory implements Function2 {

    /**
     * Values 0 to 28 choose a case, and any other value, negative or larger, takes the default
     * branch.
     */
    public final int selector;

    public SyncDefinitionFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The casts happen once, before dispatch, so a wrong argument type fails with
        // ClassCastException before any factory runs, whichever selector is set.
        final Scope scope = (Scope) p0;
        final ParametersHolder parameters = (ParametersHolder) p1;
        // None of the factories listed here is also reached by a selector in ServicesSocketFactory
        // or SyncDefinitionSecondFactory. Changing a case here does not affect those classes.
        switch (selector) {
            case 0:
                return SyncKoinModuleKt.n0(scope, parameters);
            case 1:
                return SyncKoinModuleKt.g(scope, parameters);
            case 2:
                return SyncKoinModuleKt.C0(scope, parameters);
            case 3:
                return SyncKoinModuleKt.A(scope, parameters);
            case 4:
                return SyncKoinModuleKt.D0(scope, parameters);
            case 5:
                return SyncKoinModuleKt.r(scope, parameters);
            case 6:
                return SyncKoinModuleKt.p0(scope, parameters);
            case 7:
                return SyncKoinModuleKt.G0(scope, parameters);
            case 8:
                return SyncKoinModuleKt.S(scope, parameters);
            case 9:
                return SyncKoinModuleKt.B(scope, parameters);
            case 10:
                return SyncKoinModuleKt.o0(scope, parameters);
            case 11:
                return SyncKoinModuleKt.x0(scope, parameters);
            case 12:
                return SyncKoinModuleKt.l0(scope, parameters);
            case 13:
                return SyncKoinModuleKt.X(scope, parameters);
            case 14:
                return SyncKoinModuleKt.m0(scope, parameters);
            case 15:
                return SyncKoinModuleKt.s0(scope, parameters);
            case 16:
                return SyncKoinModuleKt.I(scope, parameters);
            case 17:
                return SyncKoinModuleKt.h0(scope, parameters);
            case 18:
                return SyncKoinModuleKt.L(scope, parameters);
            case 19:
                return SyncKoinModuleKt.a0(scope, parameters);
            case 20:
                return SyncKoinModuleKt.p(scope, parameters);
            case 21:
                return SyncKoinModuleKt.t(scope, parameters);
            case 22:
                return SyncKoinModuleKt.k(scope, parameters);
            case 23:
                return SyncKoinModuleKt.w(scope, parameters);
            case 24:
                return SyncKoinModuleKt.y0(scope, parameters);
            case 25:
                return SyncKoinModuleKt.Y(scope, parameters);
            case 26:
                return SyncKoinModuleKt.E0(scope, parameters);
            case 27:
                return SyncKoinModuleKt.J(scope, parameters);
            case 28:
                return SyncKoinModuleKt.a(scope, parameters);
            // Selector 29 and every out-of-range value reach this factory, so a mistyped selector
            // silently builds this object instead of failing.
            default:
                return SyncKoinModuleKt.c0(scope, parameters);
        }
    }
}
