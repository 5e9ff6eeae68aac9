/*
 * Binds an order-history details view model to one of twenty-four static functions in
 * OrderHistoryDetailsEditDialogsKt, so each dialog or edit step can be handed out as a
 * zero-argument Kotlin function. The index is fixed at construction. Invoke switches on it, calls
 * the chosen function with the stored view model and returns that function's result. Instances
 * hold nothing besides the view model reference and the index.
 */
package pl.lanrator.ui.screens.orderHistory.details.history;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsEditDialogsKt;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel;

public final class OrderHistoryDetailsEditThunk implements Function0 {
    /**
     * Passed to the chosen target on every call. It is not null-checked here, so any handling of
     * null is left to the called function.
     */
    public final OrderHistoryDetailsViewModel viewModel;
    /**
     * Values 0 to 22 each name one target. Every other value, 23 included, runs resetEditDialogs.
     */
    public final int switchIndex;

    public OrderHistoryDetailsEditThunk(OrderHistoryDetailsViewModel viewModel, int switchIndex) {
        this.switchIndex = switchIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Example: an instance built with 8 calls autoScrollForFlag with the view model each time
        // it is invoked, and returns that call's result.
        switch (this.switchIndex) {
            case 0:
                return OrderHistoryDetailsEditDialogsKt.hideApproveError(this.viewModel);
            case 1:
                return OrderHistoryDetailsEditDialogsKt.handleRepoAnnulEventResult(this.viewModel);
            case 2:
                return OrderHistoryDetailsEditDialogsKt.hideDeleteConfirmation(this.viewModel);
            case 3:
                return OrderHistoryDetailsEditDialogsKt.cancelOrderAndClearErrorSnapshot(this.viewModel);
            case 4:
                return OrderHistoryDetailsEditDialogsKt.cancelOrderEditing(this.viewModel);
            case 5:
                return OrderHistoryDetailsEditDialogsKt.clearOrderCancelError(this.viewModel);
            case 6:
                return OrderHistoryDetailsEditDialogsKt.showConfirmationDialog(this.viewModel);
            case 7:
                return OrderHistoryDetailsEditDialogsKt.hideEditRejectedDialog(this.viewModel);
            case 8:
                return OrderHistoryDetailsEditDialogsKt.autoScrollForFlag(this.viewModel);
            case 9:
                return OrderHistoryDetailsEditDialogsKt.ensureEditZone(this.viewModel);
            // Indexes 9 to 12 call the steps that set up and allow editing for an order. Their
            // order in this switch matters only because each number is fixed by whoever built the
            // instance.
            case 10:
                return OrderHistoryDetailsEditDialogsKt.activateAfterDetails(this.viewModel);
            case 11:
                return OrderHistoryDetailsEditDialogsKt.dispatchEditForOrder(this.viewModel);
            case 12:
                return OrderHistoryDetailsEditDialogsKt.allowEditForOrder(this.viewModel);
            case 13:
                return OrderHistoryDetailsEditDialogsKt.clearEditSelection(this.viewModel);
            case 14:
                return OrderHistoryDetailsEditDialogsKt.scrollToSnapshot(this.viewModel);
            case 15:
                return OrderHistoryDetailsEditDialogsKt.bumpEditIndex(this.viewModel);
            case 16:
                return OrderHistoryDetailsEditDialogsKt.clearLoaderForId(this.viewModel);
            case 17:
                return OrderHistoryDetailsEditDialogsKt.hideDuringLoading(this.viewModel);
            case 18:
                return OrderHistoryDetailsEditDialogsKt.finishEditingSession(this.viewModel);
            case 19:
                return OrderHistoryDetailsEditDialogsKt.hideSaveError(this.viewModel);
            case 20:
                return OrderHistoryDetailsEditDialogsKt.hideStatusFailure(this.viewModel);
            case 21:
                return OrderHistoryDetailsEditDialogsKt.navigateToHistoryList(this.viewModel);
            case 22:
                return OrderHistoryDetailsEditDialogsKt.commitLastEdit(this.viewModel);
            // Also reached by out-of-range values, so a wrong index resets the edit dialogs
            // instead of throwing.
            default:
                return OrderHistoryDetailsEditDialogsKt.resetEditDialogs(this.viewModel);
        }
    }
}
