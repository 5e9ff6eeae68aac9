/*
 * Wraps the new complaint view model as a one-argument callback over NewComplaintPositions and
 * returns Unit, so it fits callers that expect a Kotlin Function1.
 */
package pl.lanrator.ui.screens.complaints.newComplaint;

/**
 * Function1 on a NewComplaintPositions; kind 0 and any other value both ask the view model to delete
 * that position (unconfirmed).
 */
public final class NewComplaintPositionAction implements kotlin.jvm.functions.Function1 {
    public final pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel viewModel;
    public final int kind;

    public NewComplaintPositionAction(pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel newComplaintViewModel, int kind) {
        this.kind = kind;
        this.viewModel = newComplaintViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast before the view model is reached, so anything but a
                // NewComplaintPositions throws here. Each kind passes the same constant false as
                // the first deleteProduct argument.
                this.viewModel.deleteProduct(false, (pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions) obj);
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.deleteProduct(false, (pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
