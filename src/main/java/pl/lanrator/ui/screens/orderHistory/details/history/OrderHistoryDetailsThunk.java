/*
 * Binds a view model and a Compose State to one of six static handlers and exposes the chosen one
 * as a zero-argument Kotlin function. Two handlers live on the order details screen and four among
 * the edit-dialog helpers. Both stored values are passed on every invoke.
 */
package pl.lanrator.ui.screens.orderHistory.details.history;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.orderHistory.details.history.OrderDetailsScreen;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsEditDialogsKt;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel;

public final class OrderHistoryDetailsThunk implements Function0 {
    public final OrderHistoryDetailsViewModel viewModel;
    public final int switchIndex;
    /**
     * The State object itself is passed, not a value read from it, so each handler can read
     * whatever the state holds at call time.
     */
    public final State state;

    public OrderHistoryDetailsThunk(OrderHistoryDetailsViewModel viewModel, State state, int switchIndex) {
        this.switchIndex = switchIndex;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 and 1 go to the details screen and indexes 2 to 4 to the edit-dialog helpers.
        switch (this.switchIndex) {
            case 0:
                return OrderDetailsScreen.handleDetailsAction(this.viewModel, this.state);
            case 1:
                return OrderDetailsScreen.handleDetailsStateChange(this.viewModel, this.state);
            case 2:
                return OrderHistoryDetailsEditDialogsKt.confirmEditDialog(this.viewModel, this.state);
            case 3:
                return OrderHistoryDetailsEditDialogsKt.dismissEditDialog(this.viewModel, this.state);
            case 4:
                return OrderHistoryDetailsEditDialogsKt.submitEditDialog(this.viewModel, this.state);
            // Index 5 and every value outside 0 to 4 run closeEditDialog.
            default:
                return OrderHistoryDetailsEditDialogsKt.closeEditDialog(this.viewModel, this.state);
        }
    }
}
