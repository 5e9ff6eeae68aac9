/*
 * Replays a screen's content, or a composable fed with one captured value, when Compose recomposes
 * a scope. The constructor captures an untyped object, a changed mask and a kind; invoke casts the
 * object to the type that kind demands and calls into it with the composer it is handed. Most
 * kinds call the instance method Content on the object, while kinds 15, 16, 17 and 20 instead pass
 * it as the first argument of a top-level composable. Every target here takes only a composer and
 * a changed mask, so no second mask is carried.
 */
package pl.lanrator.ui;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.contact.ContactReplacement;
import pl.lanrator.data.salesFresh.SalesFreshCategories;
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
     * 0 to 28 each select one target; any other value, negatives included, falls through to
     * EstimatorFreshScreen in the default branch.
     */
    public final int kind;
    /**
     * Used as the changed mask: before each call invoke sets its lowest bit and runs it through
     * updateChangedFlags; no other mask is passed to any target.
     */
    public final int flags;
    /**
     * Typed Object because each kind casts it differently, so whoever creates the lambda must pair
     * kind with a matching value; for example, kind 17 with anything but a MainActivityViewModel
     * throws ClassCastException at the cast, before any composable runs.
     */
    public final Object screen;

    /**
     * Nothing is checked here: a screen and kind that don't match only show up once invoke runs.
     */
    public ScreenContentLambda(Object screen, int flags, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = this.kind;
        // The second argument must be a boxed Integer or unboxing fails; the composer is the one
        // handed to every target below.
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Example: kind 9 with flags 0 casts screen to SummaryScreen and calls its Content with
        // updateChangedFlags(1); with flags 8 the call gets updateChangedFlags(9).
        switch (i) {
            case  0: ((BasketConfirmationHallScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case  1: ((BasketConfirmationScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case  2: ((DocumentDetailsScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case  3: ((TallerioScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case  4: ((AllPromotionsScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case  5: ((HallDetailsScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case  6: ((SalesChannelScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case  7: ((LeafletScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case  8: ((StoreDetailsScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case  9: ((SummaryScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case 10: ((DealsDetailsScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case 11: ((DocumentsListScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case 12: ((SalesFreshScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case 13: ((TradingActionDetailsScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case 14: ((ContactScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            // Kinds 15 and 16 treat the captured value as data for a top-level composable rather
            // than as an object with Content, so the cast is to that function's argument type.
            case 15: CustomServiceCenterKt.CustomerServiceCenter((CustomerServiceCenterDetails) this.screen, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case 16: SubstitutionBadgeKt.SubstitutionBadge((ContactReplacement) this.screen, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            // The app-level composable is replayed along this same path, with the view model as
            // the captured value.
            case 17: HurtComposeAppKt.HurtComposeApp((MainActivityViewModel) this.screen, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case 18: ((DealsFreshFruitDetailsScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case 19: ((LogisticMinimumScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            // Also data-driven: the categories value is the function's first argument, not the
            // receiver.
            case 20: SalesFreshTableCardKt.SalesFreshTableCard((SalesFreshCategories) this.screen, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case 21: ((ContractorScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case 22: ((DealsFreshMeatDetailsScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case 23: ((DownloadsListScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case 24: ((ScannerScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            // SyncActivity is cast like the screen classes and its own Content is called, so an
            // activity instance can be the captured value.
            case 25: ((SyncActivity) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case 26: ((SyncScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case 27: ((CouponsListScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            case 28: ((DealsListScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            // The default branch catches kind 29 and every unlisted value; a new target needs its
            // own case above it, or its value would be cast to EstimatorFreshScreen and the cast
            // would fail.
            default: ((EstimatorFreshScreen) this.screen).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
        }
    }
}
