/*
 * Routes a call taking a Scope and a ParametersHolder to one of thirty static functions on
 * KoinDefault__104244401Kt, picked by the integer fixed at construction. Implementing the raw
 * Function2 lets one class stand in for thirty different definition lambdas. Each instance is
 * locked to one target from construction onward. Calls carry no state from one to the next, and
 * invoke returns the selected function's result directly.
 */
package pl.lanrator.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.ksp.generated.KoinDefault__104244401Kt;

public final class KoinDefinitionRouterC implements Function2 {
    // Selects which generated Koin definition this instance invokes.
    public final int $$id;

    /**
     * No bounds check is made on the id. Values 0 to 28 select a specific case, and every other
     * value, including negatives, goes to the default branch.
     */
    public KoinDefinitionRouterC(int id) {
        this.$$id = id;
    }

    /**
     * Casts the first argument to Scope and the second to ParametersHolder before calling the
     * target. Other types throw ClassCastException at the cast, while null arguments get through
     * the casts and are handed on as null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each id selects exactly one function: an instance built with 3 calls t0, and one built
        // with 28 calls W0. Editing a case changes the output of every instance constructed with
        // that id.
        switch ($$id) {
            case 0:
                return KoinDefault__104244401Kt.d((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return KoinDefault__104244401Kt.P0((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return KoinDefault__104244401Kt.h1((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return KoinDefault__104244401Kt.t0((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return KoinDefault__104244401Kt.A((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return KoinDefault__104244401Kt.d1((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return KoinDefault__104244401Kt.u((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return KoinDefault__104244401Kt.p0((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return KoinDefault__104244401Kt.s0((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return KoinDefault__104244401Kt.l0((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return KoinDefault__104244401Kt.O((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return KoinDefault__104244401Kt.I((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return KoinDefault__104244401Kt.b((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return KoinDefault__104244401Kt.T((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return KoinDefault__104244401Kt.b0((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return KoinDefault__104244401Kt.f1((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return KoinDefault__104244401Kt.H0((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return KoinDefault__104244401Kt.w((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return KoinDefault__104244401Kt.H((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return KoinDefault__104244401Kt.t((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return KoinDefault__104244401Kt.f((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return KoinDefault__104244401Kt.n((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return KoinDefault__104244401Kt.B0((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return KoinDefault__104244401Kt.Y0((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return KoinDefault__104244401Kt.P((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return KoinDefault__104244401Kt.i((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return KoinDefault__104244401Kt.d0((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return KoinDefault__104244401Kt.g0((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return KoinDefault__104244401Kt.W0((Scope) obj, (ParametersHolder) obj2);
            // Receives ids outside 0 to 28, so ids 29, 64 and -1 all call a instead of failing.
            default:
                return KoinDefault__104244401Kt.a((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
