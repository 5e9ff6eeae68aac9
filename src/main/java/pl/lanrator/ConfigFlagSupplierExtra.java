/*
 * Returns, on each invoke, one Cfg.Flags default chosen by the selector fixed at construction,
 * covering promotion, tooltip, contractor, offer, scanner and basket state. Nothing is cached, so
 * each invoke calls the flag method anew.
 */
package pl.lanrator;

import kotlin.jvm.functions.Function0;

import pl.lanrator.Cfg;

// Supplies a flag default, chosen by the selector given at construction.
public final class ConfigFlagSupplierExtra implements Function0 {
    public final int selector;

    /**
     * Any int is accepted, and out-of-range values are not rejected here but later fall into the
     * default branch.
     */
    public ConfigFlagSupplierExtra(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 to 28 have their own case. Negatives and values of 29 or more all return the
        // pay-attention-to-prices owner-id default, so a mistyped selector yields a valid-looking
        // value rather than an error.
        switch (this.selector) {
            case 0:
                return Cfg.Flags.defaultActivatedDlxPromotions();
            case 1:
                return Cfg.Flags.defaultChangeModeTooltipTAlreadyShown();
            case 2:
                return Cfg.Flags.defaultTallerioOnlineVersion();
            case 3:
                return Cfg.Flags.defaultLastContractors();
            case 4:
                return Cfg.Flags.defaultAllLastContractors();
            case 5:
                return Cfg.Flags.defaultOrderHistoryEditIos();
            case 6:
                return Cfg.Flags.defaultProductSwitchUnit();
            case 7:
                return Cfg.Flags.defaultOrderApprovalNewId();
            case 8:
                return Cfg.Flags.defaultProductsLargeQuantity();
            case 9:
                return Cfg.Flags.defaultTempOfferDetailsVisible();
            case 10:
                return Cfg.Flags.defaultScannerScreenSaverTimeS();
            case 11:
                return Cfg.Flags.defaultShowUltraFreshTooltipOncePerInstallation();
            case 12:
                return Cfg.Flags.defaultShowTootorialOncePerInstallation();
            case 13:
                return Cfg.Flags.defaultShowRegulationsOncePerInstallation();
            case 14:
                // Selector 14 returns a generically named flag default, unlike its neighbours.
                return Cfg.Flags.defaultFlagValue();
            case 15:
                return Cfg.Flags.defaultAnyLastUpdateInBasket();
            case 16:
                return Cfg.Flags.defaultActionTakenOnScreen();
            case 17:
                return Cfg.Flags.defaultAmountOfOfferTimeouts();
            case 18:
                return Cfg.Flags.defaultOfferOnDemandAutoRequest();
            case 19:
                return Cfg.Flags.defaultHitsAlertList();
            case 20:
                return Cfg.Flags.defaultExpiredHitsList();
            case 21:
                return Cfg.Flags.defaultScannerDebugDetected();
            case 22:
                return Cfg.Flags.defaultSearchPromotionsPhrase();
            case 23:
                return Cfg.Flags.defaultShowOfferTopBarBackButtonConditionally();
            case 24:
                // Selectors 24 to 27 return defaults tied to offline basket entry, login import,
                // last successful sync and the no-connection bottom bar.
                return Cfg.Flags.defaultIsFirtsEntryToBasketWhileOffline();
            case 25:
                return Cfg.Flags.defaultShouldImportLogin();
            case 26:
                return Cfg.Flags.defaultSyncLastSuccessfullSync();
            case 27:
                return Cfg.Flags.defaultNoConnectionOnBottomBarVisible();
            case 28:
                return Cfg.Flags.defaultHighlightorEnabled();
            // Reached by selector 29 and by every value without a case, so adding a case with an
            // unused number leaves this result unchanged for the remaining values.
            default:
                return Cfg.Flags.defaultPayAttentionToPricesDialogOwnerIds();
        }
    }
}
