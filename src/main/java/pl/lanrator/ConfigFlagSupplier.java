/*
 * Returns, on each invoke, the result of one static call chosen by the int selector fixed at
 * construction. Selector 0 gives a conditions-not-matched dialog action, and 1 to 3 give
 * promotion-not-activated dialog actions. Any other value gives a Cfg.Flags default, so one
 * instance keeps drawing from the same source.
 */
package pl.lanrator;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative.ConditionsAreNotMatchedDialogKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative.PromotionIsNotActivatedDialogKt;

// Supplies a dialog action or a flag default, chosen by the selector given at construction.
public final class ConfigFlagSupplier implements Function0 {
    public final int selector;

    public ConfigFlagSupplier(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        if (i == 0) {
            return ConditionsAreNotMatchedDialogKt.emptyBottomButtonAction();
        }
        if (i == 1) {
            return PromotionIsNotActivatedDialogKt.noOpAction();
        }
        if (i == 2) {
            return PromotionIsNotActivatedDialogKt.noOpTopAction();
        }
        if (i == 3) {
            return PromotionIsNotActivatedDialogKt.noOpBottomAction();
        }
        if (i == 4) {
            return Cfg.Flags.defaultInstallationId();
        }
        // Selector 5 skips the chain and gets the scanner reduce-area default.
        if (i != 5) {
            // Each else-branch pairs with the innermost open test, so the results read bottom-up.
            // For example, 6 gives the product-show-net default, 7 laser-allowed-by-user, 27
            // sync-errors and 28 sync-errors-had. Any value not matched earlier, such as 29 or -1,
            // gives the sync-errors-shown default.
            return i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? i != 12 ? i != 13 ? i != 14 ? i != 15 ? i != 16 ? i != 17 ? i != 18 ? i != 19 ? i != 20 ? i != 21 ? i != 22 ? i != 23 ? i != 24 ? i != 25 ? i != 26 ? i != 27 ? i != 28 ? Cfg.Flags.defaultSyncErrorsShown() : Cfg.Flags.defaultSyncErrorsHad() : Cfg.Flags.defaultSyncErrors() : Cfg.Flags.defaultOfferFavoriteColorIsBasketColor() : Cfg.Flags.defaultSyncSkipErrors() : Cfg.Flags.defaultSyncSkip() : Cfg.Flags.defaultSyncDebug() : Cfg.Flags.defaultLoginSkip() : Cfg.Flags.defaultDebugScreenMocksFirst() : Cfg.Flags.defaultDebugScreenAsHome() : Cfg.Flags.defaultDebugParseDevCodes() : Cfg.Flags.defaultCheckPriceProductShowNet() : Cfg.Flags.defaultDebugShowContractorFilter() : Cfg.Flags.defaultDebugShowEventTab() : Cfg.Flags.defaultOfferDiscountLockAllowRequest() : Cfg.Flags.defaultDebugShowDaoTab() : Cfg.Flags.defaultDebugShowTestPages() : Cfg.Flags.defaultDebugOverlayOverrideSystemBars() : Cfg.Flags.defaultDebugOverlayShow() : Cfg.Flags.defaultSecureLastInstallSentToAnalytics() : Cfg.Flags.defaultMessageDeviceNotSecuredShow() : Cfg.Flags.defaultLaserEmulate() : Cfg.Flags.defaultLaserAllowedByUser() : Cfg.Flags.defaultProductShowNet();
        }
        return Cfg.Flags.defaultScannerReduceArea();
    }
}
