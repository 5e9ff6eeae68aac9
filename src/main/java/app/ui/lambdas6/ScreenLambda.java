package app.ui.lambdas6;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.offer.OfferWithProductAvailability;
import pl.lanrator.domain.basket.BasketType;
import pl.lanrator.ui.components.offer.counter.tooltips.ChangeChannelToAddToBasketTooltip;
import pl.lanrator.ui.components.offer.counter.tooltips.DealBenefitOutOfBoundsTooltip;
import pl.lanrator.ui.components.offer.counter.tooltips.DealProductOutOfBoundsTooltip;
import pl.lanrator.ui.components.offer.counter.tooltips.HitsLargeQuantitySetTooltip;
import pl.lanrator.ui.components.offer.counter.tooltips.HitsPromotionProductWithLimitTooltip;
import pl.lanrator.ui.components.offer.counter.tooltips.HitsSmallQuantitySetTooltip;
import pl.lanrator.ui.components.offer.counter.tooltips.LargeQuantityAndRoundedUpTooltip;
import pl.lanrator.ui.components.offer.counter.tooltips.LargeQuantityTooltip;
import pl.lanrator.ui.components.offer.counter.tooltips.PriceDependsOnAmountOfUnitsTooltip;
import pl.lanrator.ui.components.offer.counter.tooltips.RoundedUpTooltip;
import pl.lanrator.ui.screens.basket.components.BasketFreebieItem;
import pl.lanrator.ui.screens.basket.components.BasketFreebieItemToDialogKt;
import pl.lanrator.ui.screens.basket.components.bottomSheet.SamplingBasketProductKt;
import pl.lanrator.ui.screens.complaints.list.ComplaintsListScreen;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintScreen;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel;
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintDialogsKt;
import pl.lanrator.ui.screens.delivery.statistic.details.DeliveryStatisticsDetailsScreen;
import pl.lanrator.ui.screens.inbox.details.InboxMessageScreen;
import pl.lanrator.ui.screens.inbox.list.InboxListScreen;
import pl.lanrator.ui.screens.offer.components.search.SearchResultCountKt;
import pl.lanrator.ui.screens.payments.details.PaymentsDetailsScreen;
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalScreen;
import pl.lanrator.ui.screens.promotions.packet.PromotionPacketScreen;
import pl.lanrator.ui.screens.promotions.packet.testlist.PromotionPacketListScreen;
import pl.lanrator.ui.screens.promotions.price.PromotionPriceScreen;
import pl.lanrator.ui.screens.shoppingLists.components.ProductAvaiableInOtherChannelKt;
import pl.lanrator.ui.screens.shoppingLists.list.CreateListScreen;
import pl.lanrator.ui.screens.shoppingLists.list.ShoppingListScreen;
import pl.lanrator.ui.screens.velviLio.VelviLioScreen;
import pl.lanrator.ui.screens.userData.payerDetails.UserPayerDetails;
import pl.lanrator.ui.screens.userData.privacyPolicy.PrivacyPolicyScreen;

/**
 * One Function2 shared by many screens, tooltips and components that take a single captured object
 * plus an int. The selector decides both the function called and the type that target is cast to.
 */
public final class ScreenLambda implements Function2 {
    // Chooses which screen or component invoke() calls again.
    public final int selector;
    /**
     * Typed only as Object. A target whose type differs from the one its selector's case expects
     * fails with ClassCastException only when invoke() is called, not at construction.
     */
    public final Object target;
    public final int intArg;

    /**
     * Parameter order is target, int argument, then selector. Swapping the two ints would send the
     * call to a different case.
     */
    public ScreenLambda(Object obj, int i, int i2) {
        this.selector = i2;
        this.target = obj;
        this.intArg = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every case passes target, intArg, the Composer and the unboxed obj2 in that order. A
        // null obj2 throws during unboxing. Selector 29 or any value outside 0 to 28 reaches the
        // default branch.
        switch (this.selector) {
            case 0:
                return ProductAvaiableInOtherChannelKt.invokeProductNotAvailableInCurrentBasket((BasketType) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return BasketFreebieItemToDialogKt.rerunBasketFreebieItemToDialog((BasketFreebieItem) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ComplaintsListScreen.recomposeContent((ComplaintsListScreen) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return InboxMessageScreen.recomposeContent((InboxMessageScreen) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return PromotionsModalScreen.recomposeContent((PromotionsModalScreen) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return CreateListScreen.updateContent((CreateListScreen) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return ShoppingListScreen.recomposeContent((ShoppingListScreen) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return UserPayerDetails.restartContent((UserPayerDetails) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                // Here the target is an Integer. It is only cast, not unboxed, so a null count is
                // passed through as is.
                return SearchResultCountKt.invokeSearchResultCount((Integer) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return PromotionPacketScreen.recomposeContent((PromotionPacketScreen) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return NewComplaintScreen.recomposeContent((NewComplaintScreen) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return InboxListScreen.recomposeContent((InboxListScreen) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return PromotionPacketListScreen.recomposeContent((PromotionPacketListScreen) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return PrivacyPolicyScreen.recompose((PrivacyPolicyScreen) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return ChangeChannelToAddToBasketTooltip.renderTooltip((ChangeChannelToAddToBasketTooltip) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return DealBenefitOutOfBoundsTooltip.renderTooltip((DealBenefitOutOfBoundsTooltip) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return DealProductOutOfBoundsTooltip.renderWithFlags((DealProductOutOfBoundsTooltip) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return HitsLargeQuantitySetTooltip.renderWithFlags((HitsLargeQuantitySetTooltip) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return HitsPromotionProductWithLimitTooltip.renderWithFlags((HitsPromotionProductWithLimitTooltip) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return HitsSmallQuantitySetTooltip.renderWithFlags((HitsSmallQuantitySetTooltip) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return LargeQuantityAndRoundedUpTooltip.renderWithFlags((LargeQuantityAndRoundedUpTooltip) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return LargeQuantityTooltip.renderWithFlags((LargeQuantityTooltip) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return PriceDependsOnAmountOfUnitsTooltip.renderAgain((PriceDependsOnAmountOfUnitsTooltip) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return RoundedUpTooltip.renderAgain((RoundedUpTooltip) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return SamplingBasketProductKt.updateSamplingBasketProduct((OfferWithProductAvailability) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return NewComplaintDialogsKt.recomposeDialogs((NewComplaintViewModel) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return DeliveryStatisticsDetailsScreen.recomposeContent((DeliveryStatisticsDetailsScreen) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return PaymentsDetailsScreen.recomposeContent((PaymentsDetailsScreen) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return PromotionPriceScreen.renderContent((PromotionPriceScreen) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            // Also reached by negative or too-large selectors. A new case added above 28 must not
            // reuse the value a caller relies on to reach this branch.
            default:
                return VelviLioScreen.renderContent((VelviLioScreen) this.target, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
