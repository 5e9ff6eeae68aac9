/*
 * Returns, on each invoke, one object chosen by the selector fixed at construction. Selectors 0 to
 * 4 give Cfg.Flags defaults, and 17 to 19 give repositories from FenixRepositoryLocator. Selector
 * 20 gives the REST client, and 26 gives delivery-schedule header content. Selectors 5 to 16, 21
 * to 25, 27, 28 and the default branch give callbacks from UI component files. Because results
 * differ in type and invoke returns Object, each caller must cast according to the selector it
 * passed, and a mismatched selector shows up as a ClassCastException at the caller.
 */
package pl.lanrator;

import com.fendedex.fenix.v2.domain.FenixRepositoryLocator;
import com.fendedex.fenix.v2.domain.RestServiceLocator;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.banners.BannersWebViewKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetKt;
import pl.lanrator.ui.components.navigation.SimpleButtonBottomBarKt;
import pl.lanrator.ui.components.navigation.TitleHeaderIcon;
import pl.lanrator.ui.screens.alerts.components.AlertNotificationKt;
import pl.lanrator.ui.screens.complaints.box.components.ComplaintDetailsKt;
import pl.lanrator.ui.screens.dashboard.cutoffHour.components.CutoffHourElementKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardHeaderBoxKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardSaleStatisticsBoxKt;
import pl.lanrator.ui.screens.delivery.schedule.details.components.CutOffDataKt;
import pl.lanrator.ui.screens.delivery.schedule.details.components.DeliveryTimerKt;
import pl.lanrator.ui.screens.delivery.schedule.details.components.LogisticalMinimumRowKt;
import pl.lanrator.ui.screens.delivery.schedule.details.components.ProductsQualifiedToDeliveryKt;
import pl.lanrator.ui.screens.delivery.schedule.list.DeliveryScheduleFilters;
import pl.lanrator.ui.screens.home.components.ChangeModeTopBarKt;
import pl.lanrator.ui.screens.promotions.kuc.PromotionKucScreen;
import pl.lanrator.ui.screens.userData.currentContractor.components.CurrentContractorListCardKt;

// Supplies a flag default, a screen action or a repository, chosen by the selector given at construction.
public final class ScreenComponentSupplier implements Function0 {
    /**
     * Fixed at construction and read on every invoke, so one instance always yields the same kind
     * of result.
     */
    public final int selector;

    public ScreenComponentSupplier(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 to 28 have their own case, and negatives or values of 29 or more reach the
        // bottom-sheet branch.
        switch (this.selector) {
            case 0:
                return Cfg.Flags.defaultOfferOnDemandIgnoreFor();
            case 1:
                return Cfg.Flags.defaultChangeUserAfterRedirectionFromLeobiz();
            case 2:
                return Cfg.Flags.defaultScannerSounds();
            case 3:
                return Cfg.Flags.defaultOfferOnDemandMaxTime();
            case 4:
                return Cfg.Flags.defaultScannerVibrates();
            case 5:
                // From selector 5 on, results come from UI component files instead of Cfg.Flags.
                return BannersWebViewKt.defaultAction();
            case 6:
                return AlertNotificationKt.noOpDefault();
            case 7:
                return AlertNotificationKt.noOp();
            case 8:
                return ComplaintDetailsKt.unitAction();
            case 9:
                return CutoffHourElementKt.noopUnit();
            case 10:
                return CutOffDataKt.noOp();
            case 11:
                return DeliveryTimerKt.returnUnit();
            case 12:
                return LogisticalMinimumRowKt.emptyUnit();
            case 13:
                return ProductsQualifiedToDeliveryKt.emptyInDeliveryClickAction();
            case 14:
                // Selectors 13 and 14 call two different functions of the same file, one for
                // in-delivery clicks and one for qualified clicks.
                return ProductsQualifiedToDeliveryKt.emptyQualifiedClickAction();
            case 15:
                return CurrentContractorListCardKt.emptyCallback();
            case 16:
                return CurrentContractorListCardKt.emptyClick();
            case 17:
                // This class keeps no reference to what the locator returns, so each invoke asks
                // the locator again, and whether the same instance comes back depends on the
                // locator.
                return FenixRepositoryLocator.provideAuthRepository();
            case 18:
                return FenixRepositoryLocator.provideUserRepository();
            case 19:
                return FenixRepositoryLocator.providePasswordRepository();
            case 20:
                // Selector 20 returns the REST client itself rather than a repository built on it.
                return RestServiceLocator.provideRestClient();
            case 21:
                return SimpleButtonBottomBarKt.doNothing();
            case 22:
                return TitleHeaderIcon.noOpClick();
            case 23:
                // Selectors 23 and 24 call two different functions of DashboardHeaderBoxKt, so one
                // cannot stand in for the other.
                return DashboardHeaderBoxKt.doNothingUnit();
            case 24:
                return DashboardHeaderBoxKt.doNothing();
            case 25:
                return DashboardSaleStatisticsBoxKt.returnUnit();
            case 26:
                // Selector 26 is the only one that reads from DeliveryScheduleFilters.
                return DeliveryScheduleFilters.createGoneHeaderContent();
            case 27:
                return ChangeModeTopBarKt.doNothing();
            case 28:
                return PromotionKucScreen.noOpAction();
            default:
                // Reached by selector 29 and by every value without a case.
                return BottomSheetKt.doNothing();
        }
    }
}
