package pl.lanrator.ui.screens.basket.summary;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * View model action that also gets the shared MutableState, so each handler can read or update the
 * same dialog state.
 */
public final class SummaryViewModelStateAction implements Function0 {
    public final int kind;
    public final SummaryViewModel viewModel;
    public final MutableState state;

    public SummaryViewModelStateAction(SummaryViewModel viewModel, MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SummaryScreen$Content$8.onApprove(this.viewModel, this.state);
            case 1:
                return SummaryScreen$Content$8.onCancel(this.viewModel, this.state);
            // Every kind outside 0 and 1 submits, so this is the default action.
            default:
                return SummaryScreen$Content$8.onSubmit(this.viewModel, this.state);
        }
    }
}
