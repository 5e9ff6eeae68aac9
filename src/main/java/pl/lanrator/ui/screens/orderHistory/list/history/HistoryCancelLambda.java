package pl.lanrator.ui.screens.orderHistory.list.history;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import pl.lanrator.domain.services.OrderHistoryService;

/**
 * Handles the four cancel-order results and search focus in one class; kinds 0 to 3 need the list
 * view model and the matching result subtype, while other kinds need a MutableState and a Boolean.
 */
public final class HistoryCancelLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Object model;

    public HistoryCancelLambda(Object model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return OrderHistoryListViewModel$cancelOrder$1.onSuccess((OrderHistoryListViewModel) this.model, (OrderHistoryService.OrderResult.Success) arg);
            case 1:
                return OrderHistoryListViewModel$cancelOrder$1.onFailure((OrderHistoryListViewModel) this.model, (OrderHistoryService.OrderResult.Failure) arg);
            case 2:
                return OrderHistoryListViewModel$cancelOrder$1.onFailureImpossible((OrderHistoryListViewModel) this.model, (OrderHistoryService.OrderResult.FailureImpossible) arg);
            case 3:
                return OrderHistoryListViewModel$cancelOrder$1.onFailureEditLocked((OrderHistoryListViewModel) this.model, (OrderHistoryService.OrderResult.FailureEditLocked) arg);
            default:
                // A null argument fails here on unboxing.
                boolean booleanValue = ((Boolean) arg).booleanValue();
                return OrderHistoryListScreen$Content$3.onSearchFocusChanged((MutableState) this.model, booleanValue);
        }
    }
}
