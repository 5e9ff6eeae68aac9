package pl.lanrator.ui.screens.basket.summary.dialogs;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.data.basket.summary.AssortmentDetails;
import pl.lanrator.ui.screens.basket.summary.SummaryViewModel;

public final class AssortmentCommentsAction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;
    /**
     * Shared by both variants and passed unchanged to the save or clear body.
     */
    public final MutableState state;
    public final AssortmentDetails details;
    public final Function0 callback;
    public final SummaryViewModel viewModel;

    public AssortmentCommentsAction(SummaryViewModel summaryViewModel, AssortmentDetails assortmentDetails, Function0 function0, MutableState mutableState, int i) {
        this.variant = i;
        this.viewModel = summaryViewModel;
        this.details = assortmentDetails;
        this.callback = function0;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 saves the comment; every other value, not only 1, falls through to clearing
        // it.
        switch (this.variant) {
            case 0:
                // Save: the assortment's comment becomes the draft held in state, then the dialog
                // is dismissed; delete (below) stores null and clears the draft too.
                this.viewModel.updateAssortment(this.details.getAssortmentName(), new AssortmentCommentsHandler(this.state, 0));
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.viewModel.updateAssortment(this.details.getAssortmentName(), new AssortmentCommentsDetailsAction());
                this.state.setValue(null);
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
