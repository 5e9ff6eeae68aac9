package pl.lanrator.ui.screens.orderHistory.details.history;

import kotlin.jvm.functions.Function0;

/**
 * Actions on the details view model, selected by variant. Any value from 6 upward discards changes
 * after confirmation.
 */
public final class DetailsViewModelCallback implements Function0 {
    public final int variant;
    public final OrderHistoryDetailsViewModel viewModel;

    public DetailsViewModelCallback(OrderHistoryDetailsViewModel orderHistoryDetailsViewModel, int i) {
        this.variant = i;
        this.viewModel = orderHistoryDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return OrderDetailsScreen$ContentWithData$15.markChangesNotSaved(this.viewModel);
            case 1:
                return OrderDetailsScreen$ContentWithData$16.approveFromPanel(this.viewModel);
            case 2:
                return OrderDetailsScreen$ContentWithData$16.rejectFromPanel(this.viewModel);
            case 3:
                return OrderDetailsScreen$ContentWithData$16.clearShoppingListFlag(this.viewModel);
            case 4:
                return OrderDetailsScreen$ContentWithData$16.approveOrder(this.viewModel);
            case 5:
                return OrderDetailsScreen$ContentWithData$16.rejectOrder(this.viewModel);
            default:
                return OrderDetailsScreen$ContentWithData$productsEditButtons$1.confirmDiscardChanges(this.viewModel);
        }
    }
}
