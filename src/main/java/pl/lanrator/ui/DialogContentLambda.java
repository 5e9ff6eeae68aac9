package pl.lanrator.ui;

import androidx.compose.runtime.Composer;

import com.fendedex.fenix.v2.presentation.screen.password.reset.FenixPasswordResetKt;
import com.fendedex.fenix.v2.presentation.screen.rodo.FenixRodoScreenKt;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.dayHits.DayHitsTagKt;
import pl.lanrator.ui.components.navigation.LeobizAppNotInstalledErrorDialogKt;
import pl.lanrator.ui.components.navigation.LeobizRedirectionDialogKt;
import pl.lanrator.ui.components.navigation.RedirectToLeobizButtonKt;
import pl.lanrator.ui.components.offer.checkPrice.bottomSheet.ProductAvailabilityHintKt;
import pl.lanrator.ui.components.offer.checkPrice.bottomSheet.ProductStatusMessageKt;
import pl.lanrator.ui.screens.basket.components.EmptyBasketKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardClosestDeliveryBoxKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardConcessionBoxKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardCouponBoxKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardTallerioBoxKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardStatisticsBoxKt;
import pl.lanrator.ui.screens.dashboard.tutorialQueue.components.TutorialDialogKt;
import pl.lanrator.ui.screens.velviLio.VelviLioScreenKt;

/**
 * Compose restart lambda for composables that take a single int plus the composer; kind picks
 * which composable is re-entered.
 */
public final class DialogContentLambda implements Function2 {
    public final int kind;
    public final int index;

    public DialogContentLambda(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    public final Object invoke(Composer composer, int changed) {
        // Kinds 0 to 17 each name one composable. Any other value, including negatives, restarts
        // the store selector screen. The index is passed unchanged to every target.
        switch (kind) {
            default:
                return VelviLioScreenKt.restartVelviLioScreen(index, composer, changed);
            case 0: return LeobizAppNotInstalledErrorDialogKt.restartErrorDialog(index, composer, changed);
            case 1: return LeobizAppNotInstalledErrorDialogKt.restartErrorDialogPreview(index, composer, changed);
            case 2: return LeobizRedirectionDialogKt.restartRedirectionDialog(index, composer, changed);
            case 3: return RedirectToLeobizButtonKt.restartRedirectButton(index, composer, changed);
            case 4: return DashboardClosestDeliveryBoxKt.restartClosestDeliveryBox(index, composer, changed);
            case 5: return DashboardConcessionBoxKt.restartConcessionBox(index, composer, changed);
            case 6: return DashboardCouponBoxKt.restartCouponBox(index, composer, changed);
            case 7: return DashboardTallerioBoxKt.restartTallerioBox(index, composer, changed);
            case 8: return DashboardStatisticsBoxKt.restartStatisticsBox(index, composer, changed);
            case 9: return FenixPasswordResetKt.restartPasswordReset(index, composer, changed);
            case 10: return EmptyBasketKt.restartEmptyBasket(index, composer, changed);
            case 11: return TutorialDialogKt.restartTutorialDialog(index, composer, changed);
            case 12: return TutorialDialogKt.restartTutorialDialogContent(index, composer, changed);
            case 13: return TutorialDialogKt.restartTutorialDialogButtons(index, composer, changed);
            case 14: return FenixRodoScreenKt.restartRodoScreen(index, composer, changed);
            case 15: return ProductAvailabilityHintKt.restartAvailabilityHint(index, composer, changed);
            case 16: return ProductStatusMessageKt.restartStatusMessage(index, composer, changed);
            case 17: return DayHitsTagKt.restartDayHitsTag(index, composer, changed);
        }
    }

    /**
     * Generic entry point; a null or non-Integer second argument fails at the unboxing cast.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke((Composer) composer, ((Integer) changed).intValue());
    }
}
