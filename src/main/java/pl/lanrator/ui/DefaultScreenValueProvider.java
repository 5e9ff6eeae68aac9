/*
 * Supplies initial values for screen and dialog state through a single Function0 type. Examples
 * are the default bottom-sheet content and the starting fields of the add-to-basket and
 * order-details dialogs. An instance stores only its variant, so each call to invoke runs the same
 * supplier and returns whatever that supplier returns.
 */
package pl.lanrator.ui;

import coil.compose.ImageLoaderProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.sync.ChangeContractorDialogKt;
import pl.lanrator.ui.screens.bottomSheet.BottomSheetScreen;
import pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet.EstimatorFreshBottomSheetKt;
import pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet.EstimatorFreshBottomSheetSummaryKt;
import pl.lanrator.ui.screens.orderHistory.details.dialogs.AddToBasketDialogKt;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderDetailsScreen;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsEditDialogsKt;
import pl.lanrator.ui.screens.tradingActions.list.components.TradingActionItemBox;

// Supplies a screen's initial value; variant selects which supplier runs.
public final class DefaultScreenValueProvider implements Function0 {
    /**
     * Values 0 to 28 select distinct suppliers; any other value, negatives included, reaches the
     * last case.
     */
    public final int variant;

    public DefaultScreenValueProvider(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Variants 0 and 1 supply the BottomSheetScreen default content and its default
                // dismiss callback.
                return BottomSheetScreen.defaultContent();
            case 1:
                return BottomSheetScreen.defaultOnDismiss();
            case 2:
                // Variants 2 to 16 all serve AddToBasketDialog, one per piece of its starting
                // state. A new dialog field therefore needs its own variant number; reusing one of
                // these would hand back another field's initial value.
                return AddToBasketDialogKt.initialQuantityText();
            case 3:
                return AddToBasketDialogKt.initialSelectedUnit();
            case 4:
                return AddToBasketDialogKt.initialDialogVisible();
            case 5:
                return AddToBasketDialogKt.initialQuantityError();
            case 6:
                return AddToBasketDialogKt.initialAllSelected();
            case 7:
                return AddToBasketDialogKt.initialPackagesCount();
            case 8:
                return AddToBasketDialogKt.initialPiecesCount();
            case 9:
                return AddToBasketDialogKt.initialConfirmEnabled();
            case 10:
                return AddToBasketDialogKt.initialSelectedPositions();
            case 11:
                return AddToBasketDialogKt.initialFocusRequested();
            case 12:
                return AddToBasketDialogKt.initialDismissRequested();
            case 13:
                return AddToBasketDialogKt.initialLoadingState();
            case 14:
                return AddToBasketDialogKt.initialReplaceChoice();
            case 15:
                return AddToBasketDialogKt.initialNoteText();
            case 16:
                return AddToBasketDialogKt.initialExpandedState();
            case 17:
                // TradingActionItemBox has a single entry, so its expanded state and the dialog's
                // expanded state at variant 16 are separate suppliers.
                return TradingActionItemBox.initialExpandedState();
            case 18:
                // Variant 18 is the only supplier here drawn from the image-loading library rather
                // than from the app's own screens.
                return ImageLoaderProvidableCompositionLocal.a();
            case 19:
                // Variants 19 and 20 give the contractor dialog its starting selection and search
                // text.
                return ChangeContractorDialogKt.initialSelectedContractor();
            case 20:
                return ChangeContractorDialogKt.initialSearchQuery();
            case 21:
                // Variants 21 to 23 cover the estimator bottom sheet and its summary.
                return EstimatorFreshBottomSheetKt.initialSheetExpanded();
            case 22:
                return EstimatorFreshBottomSheetKt.initialSelectedEstimation();
            case 23:
                return EstimatorFreshBottomSheetSummaryKt.initialSummaryExpanded();
            case 24:
                // Variants 24 to 28 give OrderDetailsScreen its starting dialog visibility and
                // selected position.
                return OrderDetailsScreen.initialEditDialogVisible();
            case 25:
                return OrderDetailsScreen.initialDeleteDialogVisible();
            case 26:
                return OrderDetailsScreen.initialAddToBasketDialogVisible();
            case 27:
                return OrderDetailsScreen.initialCommentDialogVisible();
            case 28:
                return OrderDetailsScreen.initialSelectedPosition();
            // Variant 29 and every unlisted value fall through to the edited-quantity default.
            default:
                return OrderHistoryDetailsEditDialogsKt.initialEditedQuantity();
        }
    }
}
