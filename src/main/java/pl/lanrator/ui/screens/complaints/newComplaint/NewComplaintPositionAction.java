package pl.lanrator.ui.screens.complaints.newComplaint;

/**
 * Function1 on a NewComplaintPositions; kind 0 and any other value call two different view-model
 * lambdas with the same position.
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
                return NewComplaintScreen$Content$16.invoke$lambda$5$lambda$4(this.viewModel, (pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions) obj);
            default:
                return NewComplaintScreen$Content$16.invoke$lambda$7$lambda$6(this.viewModel, (pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions) obj);
        }
    }
}
