/*
 * Lets one Function0 class stand in for twenty-three state readers. The constructor captures a
 * Compose State and a kind, and each invoke hands that State to the reader the kind selects and
 * returns the reader's result unchanged. The class holds nothing else, so calling invoke again
 * simply repeats the read, and the chosen reader alone decides what comes back.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.State;

import com.fendedex.fenix.v2.presentation.components.FenixProgressKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.activities.sync.SyncScreen;
import pl.lanrator.ui.components.app.BottomSheetPromotionLadderKt;
import pl.lanrator.ui.components.design.HurtProgressKt;
import pl.lanrator.ui.components.navigation.TopBarKt;
import pl.lanrator.ui.screens.basket.components.header.BasketHeaderKt;
import pl.lanrator.ui.screens.basket.confirmation.BasketConfirmationBannersKt;
import pl.lanrator.ui.screens.basket.summary.components.logisticMin.LogisticMinProgressKt;
import pl.lanrator.ui.screens.deals.details.DealsDetailsScreen;
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsScreen;
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsScreen;
import pl.lanrator.ui.screens.tallerio.leaflet.LeafletScreen;
import pl.lanrator.ui.screens.logisticMinimum.LogisticMinimumScreen;
import pl.lanrator.ui.screens.logisticMinimum.components.LogisticsMinimumBoxKt;
import pl.lanrator.ui.screens.occasions.list.OccasionsCommuniquesScreen;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderDetailsScreen;
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListScreen;
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalDialogsKt;
import pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusScreen;
import pl.lanrator.ui.screens.tradingActions.details.TradingActionDetailsScreen;

// Shared Function0 for several state-reading lambdas; kind selects the target.
public final class StateSwitchLambda implements Function0 {
    /**
     * 0 to 21 pick one reader each, and any other value, negatives included, goes to
     * PromotionWithBonusScreen. Some owners have more than one reader, such as SyncScreen at 9, 10
     * and 11, so kind selects a method, not just a class.
     */
    public final int kind;
    /**
     * Raw State, passed on as is; only the reader chosen by kind gives its value a meaning.
     */
    public final State state;

    /**
     * No check ties state to kind; a state the chosen reader can't handle only shows up when
     * invoke runs.
     */
    public StateSwitchLambda(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Example: kind 6 calls LogisticMinProgressKt.readState and kind 7 calls its
        // readSecondState, both with the same captured state, so two lambdas on one State can
        // yield different values.
        switch (this.kind) {
            case  0: return BasketConfirmationBannersKt.readState(this.state);
            case  1: return LeafletScreen.readState(this.state);
            case  2: return DealsDetailsScreen.readState(this.state);
            case  3: return TradingActionDetailsScreen.readState(this.state);
            case  4: return DealsFreshFruitDetailsScreen.readState(this.state);
            case  5: return LogisticMinimumScreen.readState(this.state);
            case  6: return LogisticMinProgressKt.readState(this.state);
            case  7: return LogisticMinProgressKt.readSecondState(this.state);
            case  8: return DealsFreshMeatDetailsScreen.readState(this.state);
            case  9: return SyncScreen.readState(this.state);
            case 10: return SyncScreen.readSecondState(this.state);
            case 11: return SyncScreen.readThirdState(this.state);
            case 12: return LogisticsMinimumBoxKt.readState(this.state);
            case 13: return OrderDetailsScreen.readState(this.state);
            case 14: return OccasionsCommuniquesScreen.readState(this.state);
            case 15: return BottomSheetPromotionLadderKt.readState(this.state);
            case 16: return OrderHistoryListScreen.readState(this.state);
            case 17: return TopBarKt.readState(this.state);
            case 18: return PromotionsModalDialogsKt.readState(this.state);
            case 19: return FenixProgressKt.readState(this.state);
            case 20: return BasketHeaderKt.readState(this.state);
            case 21: return HurtProgressKt.readState(this.state);
            // The default branch is reached by kind 22 and every unlisted value; a new reader
            // needs its own case placed above it.
            default: return PromotionWithBonusScreen.readState(this.state);
        }
    }
}
