/*
 * Adapts many unrelated screen composables to one two-argument callback shape. An instance stores
 * up to three object arguments, one boolean and two ints when it is built; when it is later
 * invoked with a Composer and an int, the kind chosen at construction decides which top-level
 * function receives those stored values. Each case casts the object fields back to the types its
 * target expects, passes the Composer and the incoming int through unchanged, and returns whatever
 * the target returns. All fields are final, so repeated invocations of one instance always forward
 * the same captured values.
 */
package pl.lanrator.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.window.PopupProperties;

import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixPasswordRequirementsCloudKt;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.lanrator.data.action.Section;
import pl.lanrator.data.contractor.Contractor;
import pl.lanrator.data.inbox.InboxItem;
import pl.lanrator.data.news.NewsAndCategories;
import pl.lanrator.data.offer.Offer;
import pl.lanrator.domain.basket.BasketType;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.filters.components.FiltersHeaderKt;
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListItem;
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListState;
import pl.lanrator.ui.components.filters.modules.singleChoiceList.components.FilterSingleChoiceListSuggestionContentKt;
import pl.lanrator.ui.components.navigation.BottomBarKt;
import pl.lanrator.ui.components.offer.counter.tooltips.CalendarWrongDateTooltipKt;
import pl.lanrator.ui.screens.contractor.ContractorScreenKt;
import pl.lanrator.ui.screens.coupons.components.CouponLeftTagKt;
import pl.lanrator.ui.screens.coupons.components.CouponStatus;
import pl.lanrator.ui.screens.dashboard.box.components.DashboardBoxTallerioLayoutKt;
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.components.DealSummaryFooterItemDetails;
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.components.DealSummaryFooterLayoutKt;
import pl.lanrator.ui.screens.deals.components.list.DealHeaderKt;
import pl.lanrator.ui.screens.deals.details.components.DealFreshFruitConditionFulfilledAlertKt;
import pl.lanrator.ui.screens.estimatorFresh.details.EstimatorFreshDetailsViewModel;
import pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet.EstimatorFreshBottomSheetKt;
import pl.lanrator.ui.screens.home.components.ChangeModeTopBarKt;
import pl.lanrator.ui.screens.inbox.bottomMenu.InboxBottomBarKt;
import pl.lanrator.ui.screens.inbox.list.InboxListScreenViewModel;
import pl.lanrator.ui.screens.inbox.list.components.InboxItemKt;
import pl.lanrator.ui.screens.news.list.NewsKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxComponentKt;
import pl.lanrator.ui.screens.orderHistory.components.TooltipDataProcessingKt;
import pl.lanrator.ui.screens.orderHistory.details.components.documents.OrderHistoryDocumentKt;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDocument;
import pl.lanrator.ui.screens.orderHistory.list.components.OrderDataRowsKt;
import pl.lanrator.ui.screens.payments.list.PaymentsFilters;
import pl.lanrator.ui.screens.payments.list.PaymentsListBottomBarKt;
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalCouponsKt;
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalSectionHeaderKt;
import pl.lanrator.ui.screens.regulations.RegulationBottomSheetKt;
import pl.lanrator.ui.screens.shoppingLists.list.components.ProductComponentKt;
import pl.lanrator.ui.screens.shoppingLists.list.components.ProductsNotAvailableAlertKt;
import pl.lanrator.ui.screens.tradingActions.details.TradingActionDetailsState;
import pl.lanrator.ui.screens.tradingActions.details.TradingActionsExpandableSection;
import pl.lanrator.ui.screens.tradingActions.details.components.MainHeaderContentKt;
import pl.lanrator.ui.screens.tradingActions.details.sections.expandableSection.ExpandableSectionContentKt;

/**
 * One class covers 28 targets: kinds 0 through 26 each have a case, and every other kind value
 * falls through to the payments bottom bar after the switch, so an unexpected kind is not rejected
 * but routed there, where the casts may throw ClassCastException.
 */
public final class ComposableLambdaDispatcher
implements Function2 {
    /**
     * Taken from the last int of the first three constructors and fixed to 8 by the fourth; read
     * only in invoke to pick a target.
     */
    public final int kind;
    /**
     * The three object slots carry different types per kind, for example a Modifier, a List and a
     * Function2 for kind 1 but three DealSummaryFooterItemDetails for kind 0; only the matching
     * case knows how to cast them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed to every target, but its position in the target's parameter list varies per case, so
     * it does not always follow the third object.
     */
    public final boolean flag;
    /**
     * firstInt and secondInt are forwarded unchanged after the captured objects in every case
     * except 8, where firstInt becomes the target's first argument and secondInt the last one
     * before the Composer.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * The first three constructors store exactly the same fields and differ only in where the
     * boolean appears in the parameter list; in each, the final int becomes the kind.
     */
    public ComposableLambdaDispatcher(Object arg, Object arg2, Object arg3, boolean arg4, int n, int n2, int n3) {
        this.kind = n3;
        this.first = arg;
        this.second = arg2;
        this.third = arg3;
        this.flag = arg4;
        this.firstInt = n;
        this.secondInt = n2;
    }

    public ComposableLambdaDispatcher(Object arg, Object arg2, boolean bl, Object arg3, int n, int n2, int n3) {
        this.kind = n3;
        this.first = arg;
        this.second = arg2;
        this.flag = bl;
        this.third = arg3;
        this.firstInt = n;
        this.secondInt = n2;
    }

    public ComposableLambdaDispatcher(Object arg, boolean bl, Object arg2, Object arg3, int n, int n2, int n3) {
        this.kind = n3;
        this.first = arg;
        this.flag = bl;
        this.second = arg2;
        this.third = arg3;
        this.firstInt = n;
        this.secondInt = n2;
    }

    /**
     * Builds kind 8 only, placing the Integer in first, the String in second and the Function1 in
     * third, which are the casts case 8 performs.
     */
    public ComposableLambdaDispatcher(int n, Integer n2, String string, boolean bl, Function1 function1, int n3) {
        this.kind = 8;
        this.firstInt = n;
        this.first = n2;
        this.second = string;
        this.flag = bl;
        this.third = function1;
        this.secondInt = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each case returns directly, so no case falls into another or into the trailing default
        // call.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // The three detail objects are forwarded in slot order, so swapping them at
                // construction swaps them in this call without any error.
                return DealSummaryFooterLayoutKt.invokeSummaryFooterItem((DealSummaryFooterItemDetails)this.first, (DealSummaryFooterItemDetails)this.second, (DealSummaryFooterItemDetails)this.third, this.flag, this.firstInt, this.secondInt, composer, n);
            }
            case 1: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // The stored Function2 is handed over as a value, not invoked here; the target
                // decides when to call it.
                return RegulationBottomSheetKt.recomposeRegulationBottomSheetContent((Modifier)this.first, (List)this.second, this.flag, (Function2)this.third, this.firstInt, this.secondInt, composer, n);
            }
            case 2: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return DealHeaderKt.replayDealHeader((String)this.first, (String)this.second, (String)this.third, this.flag, this.firstInt, this.secondInt, composer, n);
            }
            case 3: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // Here the boolean comes second and the MutableState sits in the second object
                // slot, matching the constructor that takes the boolean right after the first
                // object.
                return TooltipDataProcessingKt.restartTooltipDataProcessing((Modifier)this.first, this.flag, (MutableState)this.second, (Function3)this.third, this.firstInt, this.secondInt, composer, n);
            }
            case 4: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return FiltersHeaderKt.recomposeFiltersHeader((String)this.first, (LazyListState)this.second, this.flag, (Function0)this.third, this.firstInt, this.secondInt, composer, n);
            }
            case 5: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return DealFreshFruitConditionFulfilledAlertKt.recomposeAlert((Modifier)this.first, this.flag, (PopupProperties)this.second, (Function0)this.third, this.firstInt, this.secondInt, composer, n);
            }
            case 6: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return MainHeaderContentKt.invokeMainHeaderContent((Modifier)this.first, (Section)this.second, this.flag, (Function0)this.third, this.firstInt, this.secondInt, composer, n);
            }
            case 7: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return PromotionsModalCouponsKt.recomposeCoupons((Modifier)this.first, (Function0)this.second, (List)this.third, this.flag, this.firstInt, this.secondInt, composer, n);
            }
            case 8: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // The only case that puts firstInt ahead of the objects. The Integer in first is
                // cast, not unboxed, so a null reaches the target as null.
                return PromotionsModalSectionHeaderKt.recomposeSectionHeader(this.firstInt, (Integer)this.first, (String)this.second, this.flag, (Function1)this.third, this.secondInt, composer, n);
            }
            case 9: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return ExpandableSectionContentKt.replayExpandableSectionContent((Modifier)this.first, (TradingActionsExpandableSection)this.second, this.flag, (TradingActionDetailsState)this.third, this.firstInt, this.secondInt, composer, n);
            }
            case 10: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // Both callbacks are Function1, so only their order in second and third tells them
                // apart; a swap at construction passes both casts.
                return ContractorScreenKt.recomposeContractorScreenContent((Contractor)this.first, this.flag, (Function1)this.second, (Function1)this.third, this.firstInt, this.secondInt, composer, n);
            }
            case 11: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return OrderHistoryDocumentKt.renderOrderHistoryDocumentContent((Modifier)this.first, (OrderHistoryDocument)this.second, this.flag, (Function1)this.third, this.firstInt, this.secondInt, composer, n);
            }
            case 12: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return FilterSingleChoiceListSuggestionContentKt.recomposeSuggestionContent((FilterSingleChoiceListState)this.first, (FilterSingleChoiceListItem)this.second, (Function1)this.third, this.flag, this.firstInt, this.secondInt, composer, n);
            }
            case 13: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // The Integer in second is cast rather than unboxed, so a null count is passed
                // through as null.
                return CouponLeftTagKt.recomposeCouponLeftTag((Modifier)this.first, (Integer)this.second, (CouponStatus)this.third, this.flag, this.firstInt, this.secondInt, composer, n);
            }
            case 14: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // The view model travels as a captured reference in the second slot; the
                // dispatcher never reads its state.
                return EstimatorFreshBottomSheetKt.bottomSheetUpdate((BottomSheetState)this.first, (EstimatorFreshDetailsViewModel)this.second, this.flag, (Function0)this.third, this.firstInt, this.secondInt, composer, n);
            }
            case 15: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return NewsKt.newsRestartEntry((Modifier)this.first, (NewsAndCategories)this.second, this.flag, (Function0)this.third, this.firstInt, this.secondInt, composer, n);
            }
            case 16: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // Both casts succeed for any List, so the element types of the two lists are not
                // checked here.
                return OccasionsBoxComponentKt.updateOccasionsBoxComponent((Modifier)this.first, (List)this.second, (List)this.third, this.flag, this.firstInt, this.secondInt, composer, n);
            }
            case 17: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // The kotlin.Pair is forwarded as one object; its halves are not unpacked here.
                return DashboardBoxTallerioLayoutKt.restartDashboardBoxTallerioLayout((Modifier)this.first, (Pair)this.second, (Function0)this.third, this.flag, this.firstInt, this.secondInt, composer, n);
            }
            case 18: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // The TextFieldValue is fixed at construction, so every invocation passes the
                // value captured then, not a newer one.
                return FenixPasswordRequirementsCloudKt.recomposeFenixPasswordRequirementsCloud((Modifier)this.first, (List)this.second, this.flag, (TextFieldValue)this.third, this.firstInt, this.secondInt, composer, n);
            }
            case 19: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return OrderDataRowsKt.recomposeOrderDataRow((Modifier)this.first, (String)this.second, this.flag, (Function3)this.third, this.firstInt, this.secondInt, composer, n);
            }
            case 20: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // Both scroll states are forwarded together; case 4 also passes a LazyListState,
                // but with a String ahead of it.
                return BottomBarKt.recomposeBottomBar((Modifier)this.first, (LazyListState)this.second, (ScrollState)this.third, this.flag, this.firstInt, this.secondInt, composer, n);
            }
            case 21: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return ChangeModeTopBarKt.invokeChangeModeTopBar((Modifier)this.first, (BasketType)this.second, (Function0)this.third, this.flag, this.firstInt, this.secondInt, composer, n);
            }
            case 22: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return InboxBottomBarKt.rerenderInboxBottomBar((Modifier)this.first, (Function1)this.second, (List)this.third, this.flag, this.firstInt, this.secondInt, composer, n);
            }
            case 23: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return ProductComponentKt.invokeProductComponent((Modifier)this.first, (Offer)this.second, this.flag, (Function0)this.third, this.firstInt, this.secondInt, composer, n);
            }
            case 24: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return ProductsNotAvailableAlertKt.recomposeProductsNotAvailableAlert((Modifier)this.first, (String)this.second, this.flag, (Function0)this.third, this.firstInt, this.secondInt, composer, n);
            }
            case 25: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // As in case 3 the boolean precedes the objects, but here a Function0 and a
                // Function3 occupy second and third.
                return CalendarWrongDateTooltipKt.recomposeCalendarWrongDateTooltip((Modifier)this.first, this.flag, (Function0)this.second, (Function3)this.third, this.firstInt, this.secondInt, composer, n);
            }
            case 26: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // The item comes from first, a Function0 from second and the list view model from
                // third, with the boolean between item and callback.
                return InboxItemKt.updateInboxItem((InboxItem)this.first, this.flag, (Function0)this.second, (InboxListScreenViewModel)this.third, this.firstInt, this.secondInt, composer, n);
            }
        }
        // Reached for any kind outside 0 to 26; for example an instance built with kind 27, or
        // with a negative kind, runs these lines. The Double in third is cast rather than unboxed,
        // so null stays null.
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        return PaymentsListBottomBarKt.updateBottomBar((Modifier)this.first, this.flag, (PaymentsFilters)this.second, (Double)this.third, this.firstInt, this.secondInt, composer, n);
    }
}
