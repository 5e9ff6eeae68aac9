/*
 * Gives thirty zero-argument providers one Function0 type. The selector, fixed at construction,
 * picks which static provider invoke calls, and that provider's result is returned unchanged. No
 * state is kept beyond the selector, so each call to invoke runs the provider again.
 */
package pl.lanrator.ui;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.fendedex.fenix.v1.presentation.errorCommunicate.FenixErrorCommunicatePage;
import com.fendedex.fenix.v1.presentation.login.FenixLoginPage;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.FenixUserPersonalDataScreenKt;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.components.FenixCodeVerifyAlertKt;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.components.FenixDataInputKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.activities.main.MainActivityKt;
import pl.lanrator.ui.activities.sync.SyncScreen;
import pl.lanrator.ui.components.search.HurtDetailsSearchCardKt;
import pl.lanrator.ui.screens.coupons.CouponsOnlineFilter;
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsViewModel;
import pl.lanrator.ui.screens.logisticMinimum.components.LogisticMinimumScreenHeaderKt;
import pl.lanrator.ui.screens.orderHistory.details.components.header.OrderHistoryHeaderContentKt;
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalProductPricingKt;
import pl.lanrator.ui.screens.scanner.ScannerScreen;
import pl.lanrator.ui.screens.tradingActions.details.sections.expandableSection.TradingActionHeaderSectionKt;
import pl.lanrator.ui.screens.tradingActions.dialogs.ThankYouDialogKt;

public final class ScreenProviderFunction implements Function0 {
    /**
     * Values 0 to 28 select a named case. Any other value, including negatives and 29, falls to
     * the default branch and gets the order history header's second provider.
     */
    public final int selector;

    /**
     * The selector is stored as given, with no range check.
     */
    public ScreenProviderFunction(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The selector picks which provider is called.
        switch (this.selector) {
            // Selectors 0 to 3 map in order to the four promotion pricing providers.
            case 0:
                return PromotionsModalProductPricingKt.firstProvider();
            case 1:
                return PromotionsModalProductPricingKt.secondProvider();
            case 2:
                return PromotionsModalProductPricingKt.thirdProvider();
            case 3:
                return PromotionsModalProductPricingKt.fourthProvider();
            case 4:
                return TradingActionHeaderSectionKt.headerSectionProvider();
            // Selectors 5 and 6 call into FrameworkSQLiteDatabase instead of a screen provider,
            // and return its result as Object like every other case.
            case 5:
                return FrameworkSQLiteDatabase.d();
            case 6:
                return FrameworkSQLiteDatabase.a();
            case 7:
                return FenixErrorCommunicatePage.errorPageProvider();
            case 8:
                return FenixUserPersonalDataScreenKt.personalDataProvider();
            case 9:
                return MainActivityKt.mainActivityProvider();
            // Selectors 10 to 13 map in order to the four fresh meat details view model providers.
            case 10:
                return DealsFreshMeatDetailsViewModel.firstProvider();
            case 11:
                return DealsFreshMeatDetailsViewModel.secondProvider();
            case 12:
                return DealsFreshMeatDetailsViewModel.thirdProvider();
            case 13:
                return DealsFreshMeatDetailsViewModel.fourthProvider();
            case 14:
                return ScannerScreen.scannerProvider();
            case 15:
                return ThankYouDialogKt.thankYouDialogProvider();
            case 16:
                return FenixLoginPage.loginPageProvider();
            case 17:
                return FenixCodeVerifyAlertKt.codeVerifyAlertProvider();
            // Selectors 18 and 19 pick the data input's first and second providers; 20 and 21 pick
            // the sync screen's.
            case 18:
                return FenixDataInputKt.firstProvider();
            case 19:
                return FenixDataInputKt.secondProvider();
            case 20:
                return SyncScreen.firstProvider();
            case 21:
                return SyncScreen.secondProvider();
            case 22:
                return HurtDetailsSearchCardKt.searchCardProvider();
            // Selectors 23 to 26 map in order to the coupons filter's four providers.
            case 23:
                return CouponsOnlineFilter.firstProvider();
            case 24:
                return CouponsOnlineFilter.secondProvider();
            case 25:
                return CouponsOnlineFilter.thirdProvider();
            case 26:
                return CouponsOnlineFilter.fourthProvider();
            case 27:
                return LogisticMinimumScreenHeaderKt.screenHeaderProvider();
            // Selector 28 and the default branch share the order history header's two providers,
            // so an out-of-range selector gets the second one.
            case 28:
                return OrderHistoryHeaderContentKt.firstProvider();
            default:
                return OrderHistoryHeaderContentKt.secondProvider();
        }
    }
}
