/*
 * Bundles the arguments of a composable call so that Compose can call it again later with only a
 * Composer and an Integer. The object keeps two references, one flag and two ints. invoke chooses
 * one of fourteen static restart targets by kind, casts content and data to the types that target
 * takes, and passes the ints through untouched. Because content and data are declared as Object,
 * what each field holds depends on kind, and only the constructor caller keeps them consistent.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.lanrator.data.documents.DocumentPosition;
import pl.lanrator.data.estimatorFresh.EstimatorFresh;
import pl.lanrator.data.offer.LogisticalMinimum;
import pl.lanrator.data.offer.Offer;
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusItems;
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusDetails;
import pl.lanrator.domain.filters.Filters;
import pl.lanrator.ui.components.offer.icons.IconsContainerKt;
import pl.lanrator.ui.components.offer.icons.TagIcon;
import pl.lanrator.ui.screens.InvoicesSummary.details.components.DetailsLineKt;
import pl.lanrator.ui.screens.InvoicesSummary.details.components.LabelValue;
import pl.lanrator.ui.screens.basket.components.BasketFreebieItem;
import pl.lanrator.ui.screens.basket.components.alerts.BasketLostGratisDialogKt;
import pl.lanrator.ui.screens.basket.components.header.BasketHeaderSortWindowKt;
import pl.lanrator.ui.screens.basket.components.header.search.BasketSortSingleItemKt;
import pl.lanrator.ui.screens.basket.components.header.search.SortOptions;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductsCentralWarehouseDialogKt;
import pl.lanrator.ui.screens.delivery.schedule.list.components.DeliveryLogisticalMinimumKt;
import pl.lanrator.ui.screens.documents.details.components.DocumentProductKt;
import pl.lanrator.ui.screens.estimatorFresh.components.EstimatorFreshUnitKt;
import pl.lanrator.ui.screens.estimatorFresh.details.EstimatorFreshDetailsViewModel;
import pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet.EstimatorFreshBottomSheetKt;
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderPositionOfferIconsKt;
import pl.lanrator.ui.screens.orderHistory.details.dialogs.HandleSavedDetailsDialogsKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitHeaderElementsKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.promotionWithBonusComponentRelated.PromotionBonusesWithDescriptionKt;

/**
 * Implements Function2 so the two invoke arguments are supplied at call time, while all other
 * arguments are fixed when the object is built.
 */
public final class ComposableArgsLambda implements Function2 {

    public final int kind;
    /**
     * Holds a Modifier for kinds 1, 2, 9, 11 and the default, a Function0 for kinds 0, 3, 5, 6 and
     * 10, and a Function1 for kind 12. For kinds 4, 7 and 8 it holds an Offer, a LabelValue or a
     * PromotionWithBonusItems.
     */
    public final Object content;
    /**
     * Its type also depends on kind, for example a Function3 for kind 0, a List for kind 4 and a
     * SortOptions in the default branch; a wrong type is detected only by the cast inside invoke.
     */
    public final Object data;
    public final boolean flag;
    /**
     * first and second are never read or changed in this class; each branch passes them on in the
     * same order, right after the flag and the two object arguments.
     */
    public final int first;
    public final int second;

    // Kind 0: NewComplaintProductsCentralWarehouseDialogKt
    // Kind 1: DocumentProductKt
    // Kind 2: PromotionDetailsBenefitHeaderElementsKt
    // Kind 3: EstimatorFreshUnitKt
    // Kind 4: OrderPositionOfferIconsKt
    // Kind 5: HandleSavedDetailsDialogsKt
    // Kind 6: EstimatorFreshBottomSheetKt
    // Kind 7: DetailsLineKt
    // Kind 8: PromotionBonusesWithDescriptionKt
    // Kind 9: DeliveryLogisticalMinimumKt
    // Kind 10: BasketLostGratisDialogKt
    // Kind 11: IconsContainerKt
    // Kind 12: BasketHeaderSortWindowKt
    // Other kinds: BasketSortSingleItemKt

    public ComposableArgsLambda(Object content, Object data, boolean flag, int first, int second, int kind) {
        // The first four constructors store the same six fields and differ only in parameter order
        // and in the declared type of content in the third and fourth, which lets a call site pass
        // values in any of these orders; none of them validates kind.
        this.kind = kind;
        this.content = content;
        this.data = data;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public ComposableArgsLambda(Object content, boolean flag, Object data, int first, int second, int kind) {
        this.kind = kind;
        this.content = content;
        this.flag = flag;
        this.data = data;
        this.first = first;
        this.second = second;
    }

    /**
     * Here content is declared as Function0, so this overload suits only branches that cast
     * content to Function0.
     */
    public ComposableArgsLambda(Object data, boolean flag, Function0 content, int first, int second, int kind) {
        this.kind = kind;
        this.data = data;
        this.flag = flag;
        this.content = content;
        this.first = first;
        this.second = second;
    }

    /**
     * The wider Function type lets this overload carry the Function1 that kind 12 casts content
     * to, as well as Function0 values.
     */
    public ComposableArgsLambda(boolean flag, Function content, Object data, int first, int second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.content = content;
        this.data = data;
        this.first = first;
        this.second = second;
    }

    // Kind 10: BasketLostGratisDialogKt
    public ComposableArgsLambda(boolean flag, BasketFreebieItem data, Function0 content, int first, int second) {
        // Kind is fixed at 10 here, the only constructor that takes no kind, and its parameter
        // types already match what the kind 10 branch casts to.
        this.kind = 10;
        this.flag = flag;
        this.data = data;
        this.content = content;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // arg1 must be the Composer and arg2 an Integer in every branch; arg2 is cast to Integer
        // and passed on as received, without unboxing.
        switch (kind) {
            case 0:
                // Only kinds 0, 10 and 12 put the flag first; the other branches place it second
                // or third to match each target's parameter list.
                return NewComplaintProductsCentralWarehouseDialogKt.restartNewComplaintProductsCentralWarehouseDialog(this.flag, (Function0) this.content, (Function3) this.data, this.first, this.second, (Composer) arg1, ((Integer) arg2));
            case 1:
                return DocumentProductKt.restartDocumentProduct((Modifier) this.content, (DocumentPosition) this.data, this.flag, this.first, this.second, (Composer) arg1, ((Integer) arg2));
            case 2:
                return PromotionDetailsBenefitHeaderElementsKt.restartPromotionDetailsBenefitHeaderElements((Modifier) this.content, (Function2) this.data, this.flag, this.first, this.second, (Composer) arg1, ((Integer) arg2));
            case 3:
                return EstimatorFreshUnitKt.restartEstimatorFreshUnit((EstimatorFresh) this.data, this.flag, (Function0) this.content, this.first, this.second, (Composer) arg1, ((Integer) arg2));
            case 4:
                return OrderPositionOfferIconsKt.restartOrderPositionOfferIcons((Offer) this.content, this.flag, (List) this.data, this.first, this.second, (Composer) arg1, ((Integer) arg2));
            case 5:
                return HandleSavedDetailsDialogsKt.restartHandleSavedDetailsDialogs((MutableState) this.data, this.flag, (Function0) this.content, this.first, this.second, (Composer) arg1, ((Integer) arg2));
            case 6:
                return EstimatorFreshBottomSheetKt.restartEstimatorFreshBottomSheet((EstimatorFreshDetailsViewModel) this.data, this.flag, (Function0) this.content, this.first, this.second, (Composer) arg1, ((Integer) arg2));
            case 7:
                return DetailsLineKt.restartDetailsLine((LabelValue) this.content, this.flag, (Alignment.Vertical) this.data, this.first, this.second, (Composer) arg1, ((Integer) arg2));
            case 8:
                return PromotionBonusesWithDescriptionKt.restartPromotionBonusesWithDescription((PromotionWithBonusItems) this.content, (PromotionWithBonusDetails) this.data, this.flag, this.first, this.second, (Composer) arg1, ((Integer) arg2));
            case 9:
                return DeliveryLogisticalMinimumKt.restartDeliveryLogisticalMinimum((Modifier) this.content, (LogisticalMinimum) this.data, this.flag, this.first, this.second, (Composer) arg1, ((Integer) arg2));
            case 10:
                return BasketLostGratisDialogKt.restartBasketLostGratisDialog(this.flag, (BasketFreebieItem) this.data, (Function0) this.content, this.first, this.second, (Composer) arg1, ((Integer) arg2));
            case 11:
                return IconsContainerKt.restartIconsContainer((Modifier) this.content, (TagIcon) this.data, this.flag, this.first, this.second, (Composer) arg1, ((Integer) arg2));
            case 12:
                return BasketHeaderSortWindowKt.restartBasketHeaderSortWindow(this.flag, (Function1) this.content, (Filters) this.data, this.first, this.second, (Composer) arg1, ((Integer) arg2));
            // Any kind outside 0 to 12, including negatives, lands here and expects a Modifier in
            // content and a SortOptions in data.
            default:
                return BasketSortSingleItemKt.restartBasketSortSingleItem((Modifier) this.content, (SortOptions) this.data, this.flag, this.first, this.second, (Composer) arg1, ((Integer) arg2));
        }
    }
}
