package pl.lanrator.ui.screens.basket.summary.dialogs;

import androidx.compose.runtime.MutableState;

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
                // The view model, details, callback and state are forwarded in this exact order,
                // which the target body expects.
                return AssortmentAddCommentsDialogKt$AssortmentAddCommentsDialog$1$1.saveComment(this.viewModel, this.details, this.callback, this.state);
            default:
                return AssortmentAddCommentsDialogKt$AssortmentAddCommentsDialog$1$3.clearComment(this.viewModel, this.details, this.callback, this.state);
        }
    }
}
