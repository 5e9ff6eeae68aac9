/*
 * Returns, on each invoke, one Cfg.Flags default chosen by the selector fixed at construction,
 * covering sync, basket-merge, scanner, fetch-range and UI-state settings. The class caches
 * nothing, so every invoke calls the flag method again and returns whatever it yields.
 */
package pl.lanrator;

import kotlin.jvm.functions.Function0;

import pl.lanrator.Cfg;

// Supplies a flag default, chosen by the selector given at construction.
public final class ConfigFlagSupplierAlt implements Function0 {
    public final int selector;

    /**
     * There is no range check: any int is accepted and only decides which branch invoke takes.
     */
    public ConfigFlagSupplierAlt(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 to 28 each map to their own default, and a value outside that range,
        // negative or above 28, reaches the default branch.
        switch (this.selector) {
            case 0:
                return Cfg.Flags.defaultUseCashFromDiscountCard();
            case 1:
                return Cfg.Flags.defaultSyncCurrentVersion();
            case 2:
                return Cfg.Flags.defaultSyncForContractorInDay();
            case 3:
                return Cfg.Flags.defaultSyncForUserInDay();
            case 4:
                return Cfg.Flags.defaultSyncOfferIsNotMigrated();
            case 5:
                return Cfg.Flags.defaultSyncOfferPeriodiLastTime();
            case 6:
                return Cfg.Flags.defaultSyncAfterChangeHallForce();
            case 7:
                return Cfg.Flags.defaultPrintDeepLinks();
            case 8:
                return Cfg.Flags.defaultPreferredContractors();
            case 9:
                return Cfg.Flags.defaultSyncLastAllPromotionsTime();
            case 10:
                return Cfg.Flags.defaultSyncOfferAvailable();
            case 11:
                return Cfg.Flags.defaultSyncPurgeVersion();
            case 12:
                return Cfg.Flags.defaultInfoAboutOrderingGoods();
            case 13:
                return Cfg.Flags.defaultSyncSalesRepresetativeShowSuccess();
            case 14:
                return Cfg.Flags.defaultLastSyncForContractor();
            case 15:
                return Cfg.Flags.defaultGenerateOfferAfterFirstGeneration();
            case 16:
                return Cfg.Flags.defaultSalesChanelShowCollect();
            case 17:
                return Cfg.Flags.defaultSkipWelcomeScreen();
            case 18:
                return Cfg.Flags.defaultScannerSelectedType();
            case 19:
                return Cfg.Flags.defaultStatisticsMonthsToFetch();
            case 20:
                return Cfg.Flags.defaultDocumentsFetchFrom();
            case 21:
                return Cfg.Flags.defaultDealsFetchFrom();
            case 22:
                return Cfg.Flags.defaultSelectedBottomBarToken();
            case 23:
                return Cfg.Flags.defaultClickAllowed();
            case 24:
                return Cfg.Flags.defaultSelectApplicationModeDialogVisibility();
            case 25:
                // Selectors 25 to 28 all return basket-merge defaults: two delays, then last merge
                // time and last merge target.
                return Cfg.Flags.defaultBasketMergeDelay();
            case 26:
                return Cfg.Flags.defaultBasketMergeDelayOnError();
            case 27:
                return Cfg.Flags.defaultBasketLastMergeAt();
            case 28:
                return Cfg.Flags.defaultBasketLastMergeFor();
            // This branch also absorbs unexpected selectors, so a wrong selector such as 30 or -1
            // returns the weighted-product duplicate-time default instead of throwing. A new case
            // must therefore use a value not already taken, 29 or more, and that value then stops
            // reaching this branch.
            default:
                return Cfg.Flags.defaultScannerWeightedProductDuplicateTimeS();
        }
    }
}
