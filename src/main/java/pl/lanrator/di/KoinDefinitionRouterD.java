/*
 * Routes a two-argument call to one of thirty targets, chosen by the integer fixed at
 * construction. Ids 0 to 20 go to static functions on KoinDefault__104244401Kt that take a Scope
 * and a ParametersHolder. Ids 21 to 28 and the default branch go to functions with their own
 * argument types, such as an Integer with an IntOffset, a View with a Boolean, or two Lists.
 * Because Function2 is used raw, the compiler checks none of these pairings, so the caller must
 * pass objects that match the id's case.
 */
package pl.lanrator.di;

import android.view.View;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.unit.IntOffset;

import com.fendedex.fenix.v1.presentation.views.FenixEditText;

import java.util.List;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.ksp.generated.KoinDefault__104244401Kt;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.bottomSheet.BottomSheetStateKt;
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState;
import pl.lanrator.ui.components.highlighting.engine.HighlightorState;
import pl.lanrator.ui.components.tooltip.TooltipPositionProvider;
import pl.lanrator.ui.screens.complaints.list.ComplaintsFilter;
import pl.lanrator.ui.screens.promotions.kuc.PromotionKucViewModel;

public final class KoinDefinitionRouterD implements Function2 {
    // Selects which two-argument function this instance invokes.
    public final int $$id;

    /**
     * Stores the id as given, with no range check. The id decides both which function runs and
     * which argument types invoke expects.
     */
    public KoinDefinitionRouterD(int id) {
        this.$$id = id;
    }

    /**
     * Casts each argument to the type its chosen target needs, then returns that target's result
     * as an Object. A mismatched argument throws ClassCastException at the cast, and a null
     * argument passes the cast unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($$id) {
            case 0:
                return KoinDefault__104244401Kt.C0((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return KoinDefault__104244401Kt.I0((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return KoinDefault__104244401Kt.q((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return KoinDefault__104244401Kt.o0((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return KoinDefault__104244401Kt.y0((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return KoinDefault__104244401Kt.m0((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return KoinDefault__104244401Kt.z((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return KoinDefault__104244401Kt.g1((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return KoinDefault__104244401Kt.h0((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return KoinDefault__104244401Kt.S0((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return KoinDefault__104244401Kt.v0((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return KoinDefault__104244401Kt.X0((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return KoinDefault__104244401Kt.L0((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return KoinDefault__104244401Kt.D((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return KoinDefault__104244401Kt.x0((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return KoinDefault__104244401Kt.j0((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return KoinDefault__104244401Kt.r0((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return KoinDefault__104244401Kt.F((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return KoinDefault__104244401Kt.W((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return KoinDefault__104244401Kt.p((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return KoinDefault__104244401Kt.b1((Scope) obj, (ParametersHolder) obj2);
            // Ids 21 and 22 take the same argument pairing, an Integer followed by an IntOffset,
            // and differ only in which TooltipPositionProvider function receives them.
            case 21:
                return TooltipPositionProvider.primaryOffsetCandidate((Integer) obj, (IntOffset) obj2);
            case 22:
                return TooltipPositionProvider.secondaryOffsetCandidate((Integer) obj, (IntOffset) obj2);
            // This case expects a View first and a Boolean second, and forwards both to
            // FenixEditText.onFocusChanged.
            case 23:
                return FenixEditText.onFocusChanged((View) obj, (Boolean) obj2);
            case 24:
                return ((HighlightorState.Companion) null).saveHighlightorState((SaverScope) obj, (HighlightorState) obj2);
            // Ids 25 and 26 both take a CoroutineContext.Element as the second argument. Id 25
            // expects a String first, and id 26 expects a CoroutineContext first.
            case 25:
                return CombinedContext.a((String) obj, (CoroutineContext.Element) obj2);
            case 26:
                return CoroutineContext.DefaultImpls.a((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            // Both arguments must be List instances. Their element types are not checked here,
            // because the raw List cast carries none.
            case 27:
                return PromotionKucViewModel.mergeLists((List) obj, (List) obj2);
            case 28:
                return BottomSheetStateKt.saveBottomSheetState((SaverScope) obj, (BottomSheetState) obj2);
            // Any id outside 0 to 28, such as 29 or -1, reaches this branch and treats its
            // arguments as a FilterExtraState and a String.
            default:
                return ComplaintsFilter.applyExtraFilter((FilterExtraState) obj, (String) obj2);
        }
    }
}
