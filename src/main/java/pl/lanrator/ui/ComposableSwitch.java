/*
 * Holds the arguments of one composable call so it can be run again as a Function2 of a Composer
 * and an Integer update flag. type picks one of thirty targets (cases 0 to 28 plus a default), and
 * invoke casts the four Object slots back to that target's parameter types. changed and defaults
 * pass through untouched ahead of the composer and the unboxed flag. Slot numbers do not follow
 * parameter order: each constructor puts each argument in the slot its case reads, so the argument
 * order of a constructor equals the call order in the matching case.
 */
package pl.lanrator.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetState;
import com.fendedex.fenix.v2.presentation.screen.contact.components.locationBottomSheet.FenixSelectLocationBottomSheetKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import org.threeten.bp.format.DateTimeFormatter;

import pl.lanrator.data.complaints.ComplaintBox;
import pl.lanrator.data.contractor.Contractor;
import pl.lanrator.data.deals.DealStatus;
import pl.lanrator.data.delivery.Delivery;
import pl.lanrator.data.estimatorFresh.EstimatorFreshProduct;
import pl.lanrator.data.estimatorFresh.StatusTypes;
import pl.lanrator.data.promotions.modal.PromotionModalPackage;
import pl.lanrator.data.promotions.modal.PromotionModalPrice;
import pl.lanrator.data.promotions.withBonus.PromotionBenefitType;
import pl.lanrator.domain.basket.BasketType;
import pl.lanrator.domain.filters.Filters;
import pl.lanrator.ui.activities.sync.SyncScreen;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.bottomSheet.SheetContentLayoutKt;
import pl.lanrator.ui.components.bottomSheet.SheetContentLayoutState;
import pl.lanrator.ui.components.filters.FiltersBottomSheetKt;
import pl.lanrator.ui.components.offer.MedianForSalesRepKt;
import pl.lanrator.ui.screens.basket.summary.components.bottomSheet.ProductsBottomSheetKt;
import pl.lanrator.ui.screens.clientBudget.components.TradingPostsBottomSheetKt;
import pl.lanrator.ui.screens.complaints.box.components.ComplaintDetailsKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoLayoutKt;
import pl.lanrator.ui.screens.deals.components.list.DealDataRowsKt;
import pl.lanrator.ui.screens.debug.DebugTableKt;
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxItem;
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryEtaHeaderDetailsKt;
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryEtaSectionKt;
import pl.lanrator.ui.screens.delivery.schedule.details.components.DeliveryTimeKt;
import pl.lanrator.ui.screens.delivery.schedule.details.components.ProductsQualifiedToDeliveryKt;
import pl.lanrator.ui.screens.delivery.schedule.list.components.CalendarRowKt;
import pl.lanrator.ui.screens.delivery.schedule.list.models.DeliveryDayData;
import pl.lanrator.ui.screens.estimatorFresh.details.components.EstimatorFreshProductKt;
import pl.lanrator.ui.screens.tallerio.leaflet.dialogs.LeafletDetailDialogKt;
import pl.lanrator.ui.screens.offer.OfferSyncSteps;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderChangesWereNotRecordedDialogKt;
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalPackageKt;
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalProductPricingKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.benefitSectionComponents.BenefitSectionCardKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.hallModeSpecific.components.DialogProductCardKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.promotionWithBonusComponentRelated.PromotionProductBenefitKt;
import pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeChangeApproveDialogKt;
import pl.lanrator.ui.screens.salesFresh.components.BoxWithSalesKt;
import pl.lanrator.ui.screens.scanner.ScannerViewModel;
import pl.lanrator.ui.screens.scanner.dialogs.WeightedProductAlreadyInBasketDialogKt;
import pl.lanrator.ui.screens.scanner.models.ScannedProduct;
import pl.lanrator.ui.screens.scanner.sheets.ShowBottomSheetProductKt;
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ScannerProblemViewModel;
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ShowBottomSheetScannerProblemKt;
import pl.lanrator.ui.screens.tradingActions.list.components.TradingActionListItemBoxKt;

// Restart lambda shared by several composables; "type" selects which composable is re-invoked.
public final class ComposableSwitch implements Function2 {
    /**
     * Selects the branch in invoke. It is set once, either from the caller's argument or fixed by
     * a typed constructor (4, 7, 14, 17 or 23).
     */
    public final int type;
    /**
     * The four slots are untyped, and what each holds depends on type. For example, first is a
     * List for types 0, 7, 14, 15, 17 and the default, but a Modifier for 8, 9, 11, 23 and others.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * changed and defaults are stored as given and handed on as the two int arguments before the
     * composer. invoke never inspects them.
     */
    public final int changed;
    public final int defaults;

    /**
     * Type 23 puts the Modifier in first and the ComplaintBox in fourth. Case 23 reads first,
     * fourth, second, third, so the target gets modifier, complaintBox, showFullList, showDetails
     * in this constructor's order.
     */
    public ComposableSwitch(Modifier modifier, ComplaintBox complaintBox, Function0 showFullList, Function1 showDetails, int changed, int defaults) {
        this.type = 23;
        this.first = modifier;
        this.fourth = complaintBox;
        this.second = showFullList;
        this.third = showDetails;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Type 17 fills second, fourth, first, third, the order case 17 reads them back. That yields
     * modifier, bottomSheetState, tradingPosts, onValueChange.
     */
    public ComposableSwitch(Modifier modifier, BottomSheetState bottomSheetState, List tradingPosts, Function1 onValueChange, int changed, int defaults) {
        this.type = 17;
        this.second = modifier;
        this.fourth = bottomSheetState;
        this.first = tradingPosts;
        this.third = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Slots follow argument order, which suits the cases that read first through fourth in
     * sequence: 0, 2, 3, 5, 6, 8, 9, 12, 13, 20, 21, 22, 24, 26, 27 and 28.
     */
    public ComposableSwitch(Object first, Object second, Object third, Object fourth, int changed, int defaults, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The fourth argument lands in second, matching cases 19 and 25, which read first, third,
     * fourth, second. Java overload resolution prefers this over the all-Object constructor when
     * the fourth argument is statically a Function0, so such calls must follow this signature.
     */
    public ComposableSwitch(Object first, Object third, Object fourth, Function0 second, int changed, int defaults, int type) {
        this.type = type;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The fourth argument lands in third, matching cases 1 and 11, which read first, second,
     * fourth, third with the Function1 last. A statically typed Function1 in last position selects
     * this overload over the all-Object one.
     */
    public ComposableSwitch(Object first, Object second, Object fourth, Function1 third, int changed, int defaults, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The third argument, a Function0, lands in second, matching cases 10, 16 and 18, which read
     * first, third, second, fourth.
     */
    public ComposableSwitch(Object first, Object third, Function0 second, Object fourth, int changed, int defaults, int type) {
        this.type = type;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The first argument goes to second and the List to first. This matches case 15 and the
     * default branch, which both read second, first, fourth, third.
     */
    public ComposableSwitch(Object second, List first, Object fourth, Function1 third, int changed, int defaults, int type) {
        this.type = type;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Type 14 keeps the List in first while the two strings and the Integer fill second to fourth.
     * Case 14 reads second, third, fourth, first, restoring str, str2, num, list.
     */
    public ComposableSwitch(String str, String str2, Integer num, List list, int changed, int defaults) {
        this.type = 14;
        this.second = str;
        this.third = str2;
        this.fourth = num;
        this.first = list;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Type 4 stores onDismiss in second and applyChangesAndAcceptOrder in first. Case 4 reads
     * second before first, so the dialog receives onDismiss, then apply, then cancel, then
     * content.
     */
    public ComposableSwitch(Function0 onDismiss, Function0 applyChangesAndAcceptOrder, Function0 cancelChangesAndAcceptOrder, Function3 content, int changed, int defaults) {
        this.type = 4;
        this.second = onDismiss;
        this.first = applyChangesAndAcceptOrder;
        this.third = cancelChangesAndAcceptOrder;
        this.fourth = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Type 7 fills third, fourth, first, second. Case 7 reads them in that order, so the target
     * gets bottomSheetState, productsCount, productList, onDismiss in this constructor's order.
     */
    public ComposableSwitch(BottomSheetState bottomSheetState, Integer productsCount, List productList, Function0 onDismiss, int changed, int defaults) {
        this.type = 7;
        this.third = bottomSheetState;
        this.fourth = productsCount;
        this.first = productList;
        this.second = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * In every branch, composerObject must be a Composer and updateFlags a non-null Integer. A
     * null flag throws NullPointerException on unboxing, and a wrong class throws
     * ClassCastException. The result is whatever the selected function returns.
     */
    @Override
    public final Object invoke(Object composerObject, Object updateFlags) {
        // Fields are copied to locals before dispatch. Every branch passes all four slots, each
        // cast to the type its target expects.
        int type = this.type;
        int defaults = this.defaults;
        int changed = this.changed;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // There is no range check: any type outside 0 to 28, negatives included, takes the default
        // calendar-row branch and casts its slots as that branch expects.
        switch (type) {
            case 0:
                // Two Function1 slots, third and fourth, share a type, so swapping them in the
                // constructor call would still pass every cast.
                return NewComplaintStepTwoLayoutKt.invokeLayout((List) first, (Function0) second, (Function1) third, (Function1) fourth, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 1:
                // Reads fourth before third: the Filters sit in fourth and the Function1 in third,
                // as the Function1-last constructor stores them.
                return FiltersBottomSheetKt.forwardFiltersBottomSheet((BottomSheetState) first, (CoroutineScope) second, (Filters) fourth, (Function1) third, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 2:
                // Three Long slots: if their order in the constructor call differs from this call,
                // the values are swapped with no cast failing.
                return DealDataRowsKt.renderDealDataRows((DealStatus) first, (Long) second, (Long) third, (Long) fourth, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 3:
                return ModeChangeApproveDialogKt.recomposeModeChangeApproveDialog((BasketType) first, (Function0) second, (Function0) third, (Function3) fourth, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 4:
                return OrderChangesWereNotRecordedDialogKt.recomposeDialog((Function0) second, (Function0) first, (Function0) third, (Function3) fourth, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 5:
                // The composer is cast into a local first here and in cases 14 and 16. The call
                // itself works like every other branch.
                Composer leafletComposer = (Composer) composerObject;
                return LeafletDetailDialogKt.updateGoToExternalLinkDialog((String) first, (Function0) second, (Function0) third, (Function0) fourth, changed, defaults, leafletComposer, ((Integer) updateFlags).intValue());
            case 6:
                // Three String slots (first, second, fourth) share a type, so only the order of
                // the constructor arguments keeps them apart.
                return BoxWithSalesKt.invokeBoxWithSales((String) first, (String) second, (Double) third, (String) fourth, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 7:
                return ProductsBottomSheetKt.productsBottomSheetRestart((BottomSheetState) third, (Integer) fourth, (List) first, (Function0) second, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 8:
                return PromotionsModalPackageKt.callPromotionsModalPackageFromPackage((Modifier) first, (Function0) second, (Function1) third, (PromotionModalPackage) fourth, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 9:
                return PromotionsModalProductPricingKt.redrawPricing((Modifier) first, (Function0) second, (Function0) third, (PromotionModalPrice) fourth, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 10:
                // The SyncScreen instance travels in first and is passed to a static method. The
                // Contractor from third comes before the two Function0 slots.
                return SyncScreen.reinvokeShowChangeContractorDialog((SyncScreen) first, (Contractor) third, (Function0) second, (Function0) fourth, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 11:
                return DebugTableKt.recomposeDebugTable((Modifier) first, (LazyListState) second, (ScrollState) fourth, (Function1) third, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 12:
                return BenefitSectionCardKt.recomposeBenefitCardDetails((Modifier) first, (String) second, (String) third, (AnnotatedString) fourth, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 13:
                return WeightedProductAlreadyInBasketDialogKt.recomposeWeightedProductAlreadyInBasketInfoDialog((ScannerViewModel) first, (Function0) second, (Function1) third, (Function1) fourth, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 14:
                Composer tradingActionComposer = (Composer) composerObject;
                return TradingActionListItemBoxKt.recomposeTitleSection((String) second, (String) third, (Integer) fourth, (List) first, changed, defaults, tradingActionComposer, ((Integer) updateFlags).intValue());
            case 15:
                // second holds the FenixBottomSheetState and first the List, so the sheet state
                // reaches the target ahead of the list.
                return FenixSelectLocationBottomSheetKt.updateFenixSelectLocationBottomSheet((FenixBottomSheetState) second, (List) first, (MutableState) fourth, (Function1) third, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 16:
                Composer productSheetComposer = (Composer) composerObject;
                return ShowBottomSheetProductKt.recomposeShowBottomSheetProduct((BottomSheetState) first, (ScannedProduct) third, (Function0) second, (OfferSyncSteps) fourth, changed, defaults, productSheetComposer, ((Integer) updateFlags).intValue());
            case 17:
                return TradingPostsBottomSheetKt.recomposeTradingPostsBottomSheet((Modifier) second, (BottomSheetState) fourth, (List) first, (Function1) third, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 18:
                return EstimatorFreshProductKt.recomposeEstimatorFreshProductCard((EstimatorFreshProduct) first, (StatusTypes) third, (Function0) second, (Function0) fourth, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 19:
                // The Function0 kept in second is passed last, after both view models taken from
                // third and fourth.
                return ShowBottomSheetScannerProblemKt.reshowBottomSheetScannerProblem((BottomSheetState) first, (ScannerViewModel) third, (ScannerProblemViewModel) fourth, (Function0) second, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 20:
                return DeliveryEtaHeaderDetailsKt.updateDeliveryEtaDetails((Modifier) first, (DeliveryEtaBoxItem) second, (MutableState) third, (MutableState) fourth, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 21:
                return DeliveryEtaSectionKt.updateSection((String) first, (String) second, (MutableState) third, (Function2) fourth, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 22:
                // second and third are both Strings, so their order depends only on how the
                // constructor was called.
                return DialogProductCardKt.updateDialogProductCard((Modifier) first, (String) second, (String) third, (Double) fourth, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 23:
                return ComplaintDetailsKt.recomposeComplaintDetails((Modifier) first, (ComplaintBox) fourth, (Function0) second, (Function1) third, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 24:
                // The two DateTimeFormatters in third and fourth are interchangeable to the casts,
                // so their order rests on the constructor call alone.
                return DeliveryTimeKt.invokeDeliveryTime((Modifier) first, (Delivery) second, (DateTimeFormatter) third, (DateTimeFormatter) fourth, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 25:
                // Both first and third are Modifiers. A constructor call that swaps them passes
                // both casts and gives the target its modifiers in the wrong roles.
                return ProductsQualifiedToDeliveryKt.recomposeProductsQualifiedToDelivery((Modifier) first, (Modifier) third, (String) fourth, (Function0) second, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 26:
                return PromotionProductBenefitKt.invokePromotionProductBenefit((PromotionBenefitType) first, (String) second, (Integer) third, (Double) fourth, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 27:
                return SheetContentLayoutKt.recomposeSheetContentLayout((Modifier) first, (SheetContentLayoutState) second, (Function1) third, (Function2) fourth, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            case 28:
                return MedianForSalesRepKt.updateMedianForSalesRep((Modifier) first, (TextStyle) second, (TextStyle) third, (Double) fourth, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
            default:
                // Also reached for every type outside 0 to 28. It reads the same slot order as
                // case 15.
                return CalendarRowKt.recomposeCalendarRow((Modifier) second, (List) first, (DeliveryDayData) fourth, (Function1) third, changed, defaults, (Composer) composerObject, ((Integer) updateFlags).intValue());
        }
    }
}
