/*
 * Packs thirty zero-argument Kotlin functions into one class: the constructor stores an index, and
 * invoke runs the matching static function and returns whatever it returns as Object. The targets
 * are spread across promotions, scanner sheets, client budget, dashboard, delivery, estimator,
 * password pages and shared components, most of them named as previews. The index is the only
 * state, so two instances with the same index behave alike.
 */
package pl.lanrator.ui;

import com.fendedex.fenix.v1.presentation.password.remind.enterData.FenixRemindPasswordEnterDataPage;
import com.fendedex.fenix.v1.presentation.password.resetPasswordCode.FenixEnterResetPasswordCodePage;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.HurtExpandableTextKt;
import pl.lanrator.ui.components.HurtScaffoldKt;
import pl.lanrator.ui.screens.clientBudget.components.BudgetInfoButtonKt;
import pl.lanrator.ui.screens.clientBudget.components.MonthlyClientBudgetPeriodKt;
import pl.lanrator.ui.screens.clientBudget.components.TradingPostItemKt;
import pl.lanrator.ui.screens.dashboard.banner.DashboardBannerBoxKt;
import pl.lanrator.ui.screens.dashboard.banner.DashboardBannerTileBoxKt;
import pl.lanrator.ui.screens.delivery.eta.details.DeliveryEtaDetailsScreen;
import pl.lanrator.ui.screens.estimatorFresh.details.components.EstimatorFreshNumberProductCardKt;
import pl.lanrator.ui.screens.estimatorFresh.details.components.EstimatorFreshProductKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.statusSectionComponents.PromotionStatusContentKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.statusSectionComponents.PromotionStatusKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.PromotionWithBonusKt;
import pl.lanrator.ui.screens.scanner.sheets.ShowBottomSheetProductKt;
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ShowBottomSheetScannerProblemKt;
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ShowBottomSheetSendProblemFailKt;
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ShowBottomSheetSendProblemSuccessKt;

public final class UiLambdaFactory implements Function0 {
    /**
     * Not range-checked. The value 29, any larger value and any negative value all run
     * handleHurtScaffoldOptions through the default branch.
     */
    public final int switchIndex;

    public UiLambdaFactory(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    /**
     * Dispatch is a plain switch on the stored index. For example, an instance built with 11 runs
     * the delivery ETA details preview with items and returns its result unchanged.
     */
    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return PromotionStatusContentKt.invokePromotionStatusContent();
            case 1:
                return PromotionStatusContentKt.invokeSecondaryContent();
            case 2:
                return PromotionStatusKt.invokePromotionStatus();
            case 3:
                return PromotionStatusKt.invoke();
            case 4:
                return ShowBottomSheetProductKt.invokeShowBottomSheetProduct();
            // Index 5 leaves the UI components and calls an action on the remind-password page.
            // Its result passes through as is.
            case 5:
                return FenixRemindPasswordEnterDataPage.remindPasswordAction();
            case 6:
                return BudgetInfoButtonKt.invokeBudgetInfoTestOverview();
            case 7:
                return MonthlyClientBudgetPeriodKt.invokeMonthlyClientBudgetPeriodPreview();
            case 8:
                return TradingPostItemKt.invokeTradingPostItemPreview();
            case 9:
                return DashboardBannerBoxKt.invokeDashboardBannerBoxPreview();
            case 10:
                return DashboardBannerTileBoxKt.invokeDashboardBannerTileBoxPreview();
            case 11:
                return DeliveryEtaDetailsScreen.invokeDeliveryEtaDetailsScreenPreviewWithItems();
            case 12:
                return DeliveryEtaDetailsScreen.invokeDeliveryEtaDetailsScreenPreviewNoData();
            // Indexes 11 through 15 all call DeliveryEtaDetailsScreen, each reaching a different
            // variant. Changing one number here moves a caller to another variant without any
            // error.
            case 13:
                return DeliveryEtaDetailsScreen.invokeDeliveryEtaDetailsScreenPreview();
            case 14:
                return DeliveryEtaDetailsScreen.invokeDeliveryEtaDetailsScreenPreviewHidePrice();
            case 15:
                return DeliveryEtaDetailsScreen.invokeDeliveryEtaDetailsScreenPreviewNoSalesman();
            case 16:
                return EstimatorFreshNumberProductCardKt.invokeEstimatorFreshNumberProductCardPreview();
            case 17:
                return EstimatorFreshProductKt.invokeEstimatorFreshProductCardPreview();
            case 18:
                return EstimatorFreshProductKt.invokeEstimatorFreshProductCardPreviewInterval();
            case 19:
                return PromotionWithBonusKt.invokePromotionWithBonusPreview();
            case 20:
                return PromotionWithBonusKt.invokePromotionWithBonusInactivePreview();
            case 21:
                return ShowBottomSheetScannerProblemKt.invokeShowBottomSheetScannerProblem();
            case 22:
                return ShowBottomSheetSendProblemFailKt.invokeShowBottomSheetProblemFail();
            case 23:
                return ShowBottomSheetSendProblemSuccessKt.invokeShowBottomSheetProductPreview2();
            // Like index 5, index 24 calls a page action, this time on the reset-password-code
            // page.
            case 24:
                return FenixEnterResetPasswordCodePage.resetPasswordCodeAction();
            case 25:
                return HurtExpandableTextKt.invokeHurtExpandableTextPreviewExpanded();
            case 26:
                return HurtExpandableTextKt.invokeHurtExpandableTextPreviewOverflow();
            case 27:
                return HurtExpandableTextKt.invokeHurtExpandableTextPreviewLineLimit();
            // Index 28 and the default branch both call HurtScaffoldKt, which handles scroll
            // behaviour and scaffold options respectively.
            case 28:
                return HurtScaffoldKt.handleAppBarScrollBehavior();
            default:
                return HurtScaffoldKt.handleHurtScaffoldOptions();
        }
    }
}
