/*
 * A no-argument callback that binds one coroutine scope and one bottom sheet state to a sheet
 * action and runs that action on invoke. The index chooses among nineteen static functions spread
 * over deal, estimator, contact, settings, scanner, basket, logistic-minimum, complaint and
 * shopping-list code. Most targets are named onSheetAction, while LogisticMinProgressCardKt and
 * ScannerTopBarKt expose separate show and hide functions, plus expand for the former. Each branch
 * passes the same two captured objects and returns the target's result unchanged.
 */
package pl.lanrator.ui.screens;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.basket.summary.components.logisticMin.LogisticMinProgressCardKt;
import pl.lanrator.ui.screens.complaints.details.components.ComplaintDetailsDownloadPhotoKt;
import pl.lanrator.ui.screens.contact.components.AdditionalContactsKt;
import pl.lanrator.ui.screens.contact.components.SubstitutionBadgeKt;
import pl.lanrator.ui.screens.contact.components.TechnicalSupportKt;
import pl.lanrator.ui.screens.contact.components.YourSaleAssistantKt;
import pl.lanrator.ui.screens.deals.details.DealsDetailsScreen;
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsScreen;
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsScreen;
import pl.lanrator.ui.screens.estimatorFresh.details.EstimatorFreshDetailScreen;
import pl.lanrator.ui.screens.logisticMinimum.components.LogisticsMinimumBoxKt;
import pl.lanrator.ui.screens.scanner.components.ScannerTopBarKt;
import pl.lanrator.ui.screens.settings.components.SettingsAlertSelectorKt;
import pl.lanrator.ui.screens.settings.components.SettingsBoxSelectorKt;
import pl.lanrator.ui.screens.settings.components.SettingsSelectorKt;
import pl.lanrator.ui.screens.shoppingLists.components.ListItemKt;

public final class SheetActionCallback implements Function0 {

    public final int index;

    public final CoroutineScope scope;

    public final BottomSheetState sheetState;

    /**
     * Takes scope, sheet state and then index; the two objects are stored as given, so actions run
     * on the sheet and in the scope the caller supplied.
     */
    public SheetActionCallback(CoroutineScope coroutineScope, BottomSheetState bottomSheetState, int i) {
        this.index = i;
        this.scope = coroutineScope;
        this.sheetState = bottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: indices 6, 7 and 8 all reach LogisticMinProgressCardKt with the same scope and
        // sheet, calling showSheet, hideSheet and expandSheet in turn, so three instances are
        // needed to drive one card's sheet through all three actions.
        switch (this.index) {
            case 0:
                return DealsDetailsScreen.onSheetAction(this.scope, this.sheetState);
            case 1:
                return AdditionalContactsKt.onSheetAction(this.scope, this.sheetState);
            case 2:
                return SubstitutionBadgeKt.onSheetAction(this.scope, this.sheetState);
            case 3:
                return TechnicalSupportKt.onSheetAction(this.scope, this.sheetState);
            case 4:
                return YourSaleAssistantKt.onSheetAction(this.scope, this.sheetState);
            case 5:
                return DealsFreshFruitDetailsScreen.onSheetAction(this.scope, this.sheetState);
            case 6:
                return LogisticMinProgressCardKt.showSheet(this.scope, this.sheetState);
            case 7:
                return LogisticMinProgressCardKt.hideSheet(this.scope, this.sheetState);
            case 8:
                return LogisticMinProgressCardKt.expandSheet(this.scope, this.sheetState);
            case 9:
                return DealsFreshMeatDetailsScreen.onSheetAction(this.scope, this.sheetState);
            case 10:
                return LogisticsMinimumBoxKt.onSheetAction(this.scope, this.sheetState);
            case 11:
                // The locals hold the same two field values, so this branch passes exactly what
                // the others pass; indices 11 and 12 pair a show with a hide for the scanner top
                // bar.
                CoroutineScope coroutineScope = this.scope;
                BottomSheetState bottomSheetState = this.sheetState;
                return ScannerTopBarKt.showSheet(coroutineScope, bottomSheetState);
            case 12:
                CoroutineScope coroutineScope2 = this.scope;
                BottomSheetState bottomSheetState2 = this.sheetState;
                return ScannerTopBarKt.hideSheet(coroutineScope2, bottomSheetState2);
            case 13:
                return EstimatorFreshDetailScreen.onSheetAction(this.scope, this.sheetState);
            case 14:
                return SettingsAlertSelectorKt.onSheetAction(this.scope, this.sheetState);
            case 15:
                return SettingsBoxSelectorKt.onSheetAction(this.scope, this.sheetState);
            case 16:
                return SettingsSelectorKt.onSheetAction(this.scope, this.sheetState);
            case 17:
                return ComplaintDetailsDownloadPhotoKt.onSheetAction(this.scope, this.sheetState);
            // Index 18 and every value outside 0 to 17, negatives included, fall here to the
            // shopping-list item's sheet action.
            default:
                return ListItemKt.onSheetAction(this.scope, this.sheetState);
        }
    }
}
