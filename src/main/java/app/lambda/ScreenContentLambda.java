package app.lambda;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.contact.ContactReplacement;
import pl.lanrator.data.salesFresh.SalesFreshCategories;
import pl.lanrator.ui.HurtComposeAppKt;
import pl.lanrator.ui.activities.main.MainActivityViewModel;
import pl.lanrator.ui.activities.sync.SyncActivity;
import pl.lanrator.ui.activities.sync.SyncScreen;
import pl.lanrator.ui.screens.basket.confirmation.BasketConfirmationHallScreen;
import pl.lanrator.ui.screens.basket.confirmation.BasketConfirmationScreen;
import pl.lanrator.ui.screens.basket.summary.SummaryScreen;
import pl.lanrator.ui.screens.contact.ContactScreen;
import pl.lanrator.ui.screens.contact.components.CustomServiceCenterKt;
import pl.lanrator.ui.screens.contact.components.CustomerServiceCenterDetails;
import pl.lanrator.ui.screens.contact.components.SubstitutionBadgeKt;
import pl.lanrator.ui.screens.contractor.ContractorScreen;
import pl.lanrator.ui.screens.coupons.CouponsListScreen;
import pl.lanrator.ui.screens.deals.details.DealsDetailsScreen;
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsScreen;
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsScreen;
import pl.lanrator.ui.screens.deals.list.DealsListScreen;
import pl.lanrator.ui.screens.documents.details.DocumentDetailsScreen;
import pl.lanrator.ui.screens.documents.list.DocumentsListScreen;
import pl.lanrator.ui.screens.downloads.list.DownloadsListScreen;
import pl.lanrator.ui.screens.estimatorFresh.EstimatorFreshScreen;
import pl.lanrator.ui.screens.tallerio.TallerioScreen;
import pl.lanrator.ui.screens.tallerio.leaflet.LeafletScreen;
import pl.lanrator.ui.screens.logisticMinimum.LogisticMinimumScreen;
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsScreen;
import pl.lanrator.ui.screens.salesChannel.SalesChannelScreen;
import pl.lanrator.ui.screens.salesFresh.SalesFreshScreen;
import pl.lanrator.ui.screens.salesFresh.components.chartWithTable.SalesFreshTableCardKt;
import pl.lanrator.ui.screens.scanner.ScannerScreen;
import pl.lanrator.ui.screens.velviLio.details.hallDetails.HallDetailsScreen;
import pl.lanrator.ui.screens.velviLio.details.storeDetails.StoreDetailsScreen;
import pl.lanrator.ui.screens.tradingActions.details.TradingActionDetailsScreen;

// Shared recompose lambda for screen content; kind selects the target and the cast of screen.
public final class ScreenContentLambda implements Function2 {
    /**
     * Selects both the target and the type that screen is cast to. Values 0 to 28 are fixed, and
     * anything else goes to the estimator screen.
     */
    public final int kind;
    public final int flags;
    /**
     * Typed as Object because the targets take unrelated types. That includes screen classes and
     * also data or view-model types such as ContactReplacement, SalesFreshCategories and
     * MainActivityViewModel. The constructor does not check it against kind.
     */
    public final Object screen;

    /**
     * The constructor order is (screen, flags, kind). A screen that does not match its kind is
     * only detected when invoke runs.
     */
    public ScreenContentLambda(Object screen, int flags, int kind) {
        this.kind = kind;
        this.screen = screen;
        // Passed through unchanged as the int argument after the screen. It is fixed per instance,
        // unlike the changed value from each call.
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = this.kind;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Each case casts screen to its own type. A kind paired with the wrong object throws
        // ClassCastException at recomposition, not at construction. A null screen passes the cast
        // and reaches the target.
        switch (i) {
            case  0: return BasketConfirmationHallScreen.recompose((BasketConfirmationHallScreen) this.screen, this.flags, composer, changed);
            case  1: return BasketConfirmationScreen.recompose((BasketConfirmationScreen) this.screen, this.flags, composer, changed);
            case  2: return DocumentDetailsScreen.recompose((DocumentDetailsScreen) this.screen, this.flags, composer, changed);
            case  3: return TallerioScreen.recompose((TallerioScreen) this.screen, this.flags, composer, changed);
            case  4: return AllPromotionsScreen.recompose((AllPromotionsScreen) this.screen, this.flags, composer, changed);
            case  5: return HallDetailsScreen.recompose((HallDetailsScreen) this.screen, this.flags, composer, changed);
            case  6: return SalesChannelScreen.recompose((SalesChannelScreen) this.screen, this.flags, composer, changed);
            case  7: return LeafletScreen.recompose((LeafletScreen) this.screen, this.flags, composer, changed);
            case  8: return StoreDetailsScreen.recompose((StoreDetailsScreen) this.screen, this.flags, composer, changed);
            case  9: return SummaryScreen.recompose((SummaryScreen) this.screen, this.flags, composer, changed);
            case 10: return DealsDetailsScreen.recompose((DealsDetailsScreen) this.screen, this.flags, composer, changed);
            case 11: return DocumentsListScreen.recompose((DocumentsListScreen) this.screen, this.flags, composer, changed);
            case 12: return SalesFreshScreen.recompose((SalesFreshScreen) this.screen, this.flags, composer, changed);
            case 13: return TradingActionDetailsScreen.recompose((TradingActionDetailsScreen) this.screen, this.flags, composer, changed);
            case 14: return ContactScreen.recompose((ContactScreen) this.screen, this.flags, composer, changed);
            // The cast type differs from the called class here: CustomServiceCenterKt takes
            // CustomerServiceCenterDetails. Kinds 16, 17 and 20 likewise cast to a data or
            // view-model type.
            case 15: return CustomServiceCenterKt.recompose((CustomerServiceCenterDetails) this.screen, this.flags, composer, changed);
            case 16: return SubstitutionBadgeKt.recompose((ContactReplacement) this.screen, this.flags, composer, changed);
            // The cast goes to the view model, not to a screen. Passing a screen instance with
            // kind 17 fails the cast.
            case 17: return HurtComposeAppKt.recompose((MainActivityViewModel) this.screen, this.flags, composer, changed);
            case 18: return DealsFreshFruitDetailsScreen.recompose((DealsFreshFruitDetailsScreen) this.screen, this.flags, composer, changed);
            case 19: return LogisticMinimumScreen.recompose((LogisticMinimumScreen) this.screen, this.flags, composer, changed);
            case 20: return SalesFreshTableCardKt.recompose((SalesFreshCategories) this.screen, this.flags, composer, changed);
            case 21: return ContractorScreen.recompose((ContractorScreen) this.screen, this.flags, composer, changed);
            case 22: return DealsFreshMeatDetailsScreen.recompose((DealsFreshMeatDetailsScreen) this.screen, this.flags, composer, changed);
            case 23: return DownloadsListScreen.recompose((DownloadsListScreen) this.screen, this.flags, composer, changed);
            case 24: return ScannerScreen.recompose((ScannerScreen) this.screen, this.flags, composer, changed);
            // SyncActivity and SyncScreen use separate kinds (25 and 26). Each casts to its own
            // type, so the two objects cannot be swapped.
            case 25: return SyncActivity.recompose((SyncActivity) this.screen, this.flags, composer, changed);
            case 26: return SyncScreen.recompose((SyncScreen) this.screen, this.flags, composer, changed);
            case 27: return CouponsListScreen.recompose((CouponsListScreen) this.screen, this.flags, composer, changed);
            case 28: return DealsListScreen.recompose((DealsListScreen) this.screen, this.flags, composer, changed);
            // Any kind outside 0 to 28, including negatives, lands here. A wrong kind therefore
            // turns into a cast failure against EstimatorFreshScreen rather than a clear error.
            default: return EstimatorFreshScreen.recompose((EstimatorFreshScreen) this.screen, this.flags, composer, changed);
        }
    }
}
