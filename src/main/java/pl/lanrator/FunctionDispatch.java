/*
 * Packs thirty two-argument functions into one Function2 class: the int kind chosen at
 * construction picks which static call invoke makes, and the two raw arguments are cast to the
 * types that call needs. The cases cover coroutine context helpers, filter and label callbacks, a
 * Compose state saver, a list combiner and Koin definition factories.
 */
package pl.lanrator;

import android.content.Context;

import androidx.compose.runtime.saveable.SaverScope;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadContextKt;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import pl.lanrator.data.complaints.ComplaintReason;
import pl.lanrator.data.complaints.ComplaintTypeItem;
import pl.lanrator.data.regulations.Regulations;
import pl.lanrator.di.AnaliticsModuleKt;
import pl.lanrator.di.BannerModuleKt;
import pl.lanrator.di.BasketModuleKt;
import pl.lanrator.ui.components.filters.FiltersLayoutState;
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState;
import pl.lanrator.ui.components.promotionLadder.BottomSheetPromotionLadderViewModel;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductFieldsKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.ProductField;
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsOfflineFilters;
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsOnlineFilters;
import pl.lanrator.ui.screens.regulations.RegulationBottomSheetKt;

/** Two-argument lambdas, selected by kind. */
public final class FunctionDispatch implements Function2 {
    /**
     * Fixed at construction; values 0 to 28 select their own case and every other value, negative
     * included, falls to the last case.
     */
    public final int kind;

    public FunctionDispatch(int kind) {
        this.kind = kind;
    }

    /**
     * Each cast matches the case's target method, so an argument of another type throws
     * ClassCastException at the cast, before the target runs.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            // Kinds 0 and 1 pass a coroutine context element to two helpers; case 0 leaves p1
            // uncast while case 1 requires a ThreadContextElement.
            case 0: return ThreadContextKt.b(p1, (CoroutineContext.Element) p2);
            case 1: return ThreadContextKt.a((ThreadContextElement) p1, (CoroutineContext.Element) p2);
            // Kinds 2 and 3 route the same extra-filter change, a filter state plus a string, to
            // the offline and online promotion filter screens.
            case 2: return AllPromotionsOfflineFilters.onExtraFilterChange((FilterExtraState) p1, (String) p2);
            case 3: return AllPromotionsOnlineFilters.onExtraFilterChange((FilterExtraState) p1, (String) p2);
            // Kinds 4 and 5 share the argument pair of a Regulations object and a boxed Integer,
            // so p2 must arrive as an Integer.
            case 4: return RegulationBottomSheetKt.regulationKey((Regulations) p1, (Integer) p2);
            case 5: return RegulationBottomSheetKt.regulationContentType((Regulations) p1, (Integer) p2);
            case 6: return NewComplaintProductFieldsKt.complaintTypeLabel((Context) p1, (ComplaintTypeItem) p2);
            // Kinds 7 and 9 leave p2 as a plain Object, so any option value is accepted here and
            // its type is left to the target.
            case 7: return NewComplaintProductFieldsKt.optionLabel((Context) p1, p2);
            case 8: return NewComplaintProductFieldsKt.complaintReasonLabel((Context) p1, (ComplaintReason) p2);
            case 9: return ProductField.optionLabel((Context) p1, p2);
            // Receives the SaverScope first and the value second, the order in which Compose calls
            // a Saver's save function.
            case 10: return FiltersLayoutState.save((SaverScope) p1, (FiltersLayoutState) p2);
            case 11: return BottomSheetPromotionLadderViewModel.combineLadders((List) p1, (List) p2);
            // Kinds 12 to 29 take a Koin Scope and ParametersHolder, the pair Koin hands to
            // definition lambdas, and return whatever the provider builds.
            case 12: return AnaliticsModuleKt.provideAnalyticsService((Scope) p1, (ParametersHolder) p2);
            case 13: return AnaliticsModuleKt.provideAnalyticsRepository((Scope) p1, (ParametersHolder) p2);
            case 14: return AnaliticsModuleKt.provideAnalyticsTracker((Scope) p1, (ParametersHolder) p2);
            case 15: return AnaliticsModuleKt.provideScreenViewTracker((Scope) p1, (ParametersHolder) p2);
            case 16: return AnaliticsModuleKt.provideEventLogger((Scope) p1, (ParametersHolder) p2);
            case 17: return AnaliticsModuleKt.provideAnalyticsApi((Scope) p1, (ParametersHolder) p2);
            case 18: return AnaliticsModuleKt.provideUserPropertiesTracker((Scope) p1, (ParametersHolder) p2);
            case 19: return BannerModuleKt.provideBannerRepository((Scope) p1, (ParametersHolder) p2);
            case 20: return BasketModuleKt.provideBasketRepository((Scope) p1, (ParametersHolder) p2);
            case 21: return BasketModuleKt.provideBasketDao((Scope) p1, (ParametersHolder) p2);
            case 22: return BasketModuleKt.provideBasketApi((Scope) p1, (ParametersHolder) p2);
            case 23: return BasketModuleKt.provideBasketMapper((Scope) p1, (ParametersHolder) p2);
            case 24: return BasketModuleKt.provideBasketSyncUseCase((Scope) p1, (ParametersHolder) p2);
            case 25: return BasketModuleKt.provideBasketSummaryUseCase((Scope) p1, (ParametersHolder) p2);
            case 26: return BasketModuleKt.provideAddToBasketUseCase((Scope) p1, (ParametersHolder) p2);
            case 27: return BasketModuleKt.provideRemoveFromBasketUseCase((Scope) p1, (ParametersHolder) p2);
            case 28: return BasketModuleKt.provideBasketViewModel((Scope) p1, (ParametersHolder) p2);
            // Kind 29, and any value outside 0 to 28, lands here, so an out-of-range kind still
            // returns this provider's result rather than throwing.
            default: return BasketModuleKt.provideBasketSummaryViewModel((Scope) p1, (ParametersHolder) p2);
        }
    }
}
