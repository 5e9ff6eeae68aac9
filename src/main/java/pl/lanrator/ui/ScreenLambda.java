/*
 * Replays one of thirty composable calls, chosen by selector, each of which takes a single object
 * plus the Composer and change flags. target is either the receiver whose Content or Render method
 * is called, or the only argument of a top-level composable function. invoke() casts target to the
 * type its branch expects, takes the Composer from its first argument, ignores the second, and
 * returns Unit. Nothing ties the constructor's target to the selected branch before invoke() runs,
 * so the caller must keep the two in step.
 */
package pl.lanrator.ui;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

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

public final class ScreenLambda implements Function2 {
    // Chooses which screen or component invoke() calls again.
    public final int selector;
    /**
     * Receiver or sole argument of the replayed call, depending on the branch; for selector 8 it
     * is a boxed Integer.
     */
    public final Object target;
    /**
     * Change flags stored at construction; each branch ORs in the lowest bit before
     * updateChangedFlags, so 0 becomes 1 and 4 becomes 5.
     */
    public final int intArg;

    /**
     * Stores all three values as given; a target of the wrong type for selector fails with
     * ClassCastException only inside invoke().
     */
    public ScreenLambda(Object target, int intArg, int selector) {
        this.selector = selector;
        this.target = target;
        this.intArg = intArg;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Selectors 0 to 28 each have their own branch; every other value, negative ones included,
        // calls VelviLioScreen.Content on target.
        switch (this.selector) {
            case 0:
                // A top-level function: target is passed as the BasketType argument rather than
                // used as a receiver. Cases 1, 8, 24 and 25 follow the same shape.
                ProductAvaiableInOtherChannelKt.ProductNotAvailableInCurrentBasket((BasketType) this.target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 1:
                // target must be the BasketFreebieItem that the function renders as its argument.
                BasketFreebieItemToDialogKt.BasketFreebieItemToDialog((BasketFreebieItem) this.target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            // Cases 2 to 7, 9 to 13, 26 to 28 and the default call Content on the screen object
            // held in target, passing only the Composer and flags.
            case 2:
                ((ComplaintsListScreen) this.target).Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 3:
                ((InboxMessageScreen) this.target).Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 4:
                ((PromotionsModalScreen) this.target).Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 5:
                ((CreateListScreen) this.target).Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 6:
                ((ShoppingListScreen) this.target).Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 7:
                ((UserPayerDetails) this.target).Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 8:
                // target must be a boxed Integer; a Long or any other Number fails the cast even
                // if its value is small.
                SearchResultCountKt.SearchResultCount((Integer) this.target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 9:
                ((PromotionPacketScreen) this.target).Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 10:
                ((NewComplaintScreen) this.target).Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 11:
                ((InboxListScreen) this.target).Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 12:
                ((PromotionPacketListScreen) this.target).Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 13:
                ((PrivacyPolicyScreen) this.target).Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            // Cases 14 to 23 call Render instead of Content, each on a distinct tooltip type; the
            // Composer and flags are passed the same way.
            case 14:
                ((ChangeChannelToAddToBasketTooltip) this.target).Render((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 15:
                ((DealBenefitOutOfBoundsTooltip) this.target).Render((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 16:
                ((DealProductOutOfBoundsTooltip) this.target).Render((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 17:
                ((HitsLargeQuantitySetTooltip) this.target).Render((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 18:
                ((HitsPromotionProductWithLimitTooltip) this.target).Render((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 19:
                ((HitsSmallQuantitySetTooltip) this.target).Render((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 20:
                ((LargeQuantityAndRoundedUpTooltip) this.target).Render((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 21:
                ((LargeQuantityTooltip) this.target).Render((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 22:
                ((PriceDependsOnAmountOfUnitsTooltip) this.target).Render((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 23:
                ((RoundedUpTooltip) this.target).Render((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 24:
                // Another top-level call: target is the OfferWithProductAvailability argument
                // itself.
                SamplingBasketProductKt.SamplingBasketProduct((OfferWithProductAvailability) this.target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 25:
                // The view model is passed as the argument rather than being the receiver, unlike
                // the screen branches.
                NewComplaintDialogsKt.NewComplaintDialogs((NewComplaintViewModel) this.target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            // Cases 26 to 28 return to the Content form on screen objects.
            case 26:
                ((DeliveryStatisticsDetailsScreen) this.target).Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 27:
                ((PaymentsDetailsScreen) this.target).Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            case 28:
                ((PromotionPriceScreen) this.target).Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
            // Catches selector 29 and any value not matched above, so target must be a
            // VelviLioScreen whenever no earlier case applies.
            default:
                ((VelviLioScreen) this.target).Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1)); return Unit.INSTANCE;
        }
    }
}
