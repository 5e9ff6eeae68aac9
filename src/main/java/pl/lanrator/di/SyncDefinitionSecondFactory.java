/*
 * Binds a selector to one of thirty further SyncKoinModuleKt factories behind one Function2 class.
 * The constructor fixes the selector, and each invoke call casts its arguments to Scope and
 * ParametersHolder before passing them to that factory and returning what it builds. The
 * SyncKoinModuleKt methods reached here differ from those reached through SyncDefinitionFactory
 * and ServicesSocketFactory. Editing this table changes only the instances created from this
 * class.
 */
package pl.lanrator.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import pl.lanrator.di.SyncKoinModuleKt;

// One shared function object for many definitions; the selector picks which one runs.
public final class SyncDefinitionSecondFactory implements Function2 {

    /**
     * Values 0 to 28 map to their own case, and every other value falls to the default.
     */
    public final int selector;

    public SyncDefinitionSecondFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Casting before the switch means mismatched argument types throw ClassCastException up
        // front, with no factory called, regardless of the selector.
        final Scope scope = (Scope) p0;
        final ParametersHolder parameters = (ParametersHolder) p1;
        // Each case passes the same scope and parameters through unchanged. The factories differ
        // only in which one is picked, not in how the inputs are prepared.
        switch (selector) {
            case 0:
                return SyncKoinModuleKt.g0(scope, parameters);
            case 1:
                return SyncKoinModuleKt.o(scope, parameters);
            case 2:
                return SyncKoinModuleKt.N(scope, parameters);
            case 3:
                return SyncKoinModuleKt.e0(scope, parameters);
            case 4:
                return SyncKoinModuleKt.q0(scope, parameters);
            case 5:
                return SyncKoinModuleKt.V(scope, parameters);
            case 6:
                return SyncKoinModuleKt.j(scope, parameters);
            case 7:
                return SyncKoinModuleKt.s(scope, parameters);
            case 8:
                return SyncKoinModuleKt.v0(scope, parameters);
            case 9:
                return SyncKoinModuleKt.b0(scope, parameters);
            case 10:
                return SyncKoinModuleKt.t0(scope, parameters);
            case 11:
                return SyncKoinModuleKt.T(scope, parameters);
            case 12:
                return SyncKoinModuleKt.q(scope, parameters);
            case 13:
                return SyncKoinModuleKt.x(scope, parameters);
            case 14:
                return SyncKoinModuleKt.l(scope, parameters);
            case 15:
                return SyncKoinModuleKt.Z(scope, parameters);
            case 16:
                return SyncKoinModuleKt.Q(scope, parameters);
            case 17:
                return SyncKoinModuleKt.f0(scope, parameters);
            case 18:
                return SyncKoinModuleKt.z(scope, parameters);
            case 19:
                return SyncKoinModuleKt.k0(scope, parameters);
            case 20:
                return SyncKoinModuleKt.i0(scope, parameters);
            case 21:
                return SyncKoinModuleKt.j0(scope, parameters);
            case 22:
                return SyncKoinModuleKt.F0(scope, parameters);
            case 23:
                return SyncKoinModuleKt.H(scope, parameters);
            case 24:
                return SyncKoinModuleKt.h(scope, parameters);
            case 25:
                return SyncKoinModuleKt.R(scope, parameters);
            case 26:
                return SyncKoinModuleKt.u0(scope, parameters);
            case 27:
                return SyncKoinModuleKt.v(scope, parameters);
            case 28:
                return SyncKoinModuleKt.c(scope, parameters);
            // Selector 29 and any value outside 0 to 28 end here, so an unexpected selector builds
            // this factory's object instead of raising an error.
            default:
                return SyncKoinModuleKt.m(scope, parameters);
        }
    }
}
