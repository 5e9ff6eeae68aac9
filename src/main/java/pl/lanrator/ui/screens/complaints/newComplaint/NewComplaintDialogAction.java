/*
 * Wraps one of thirteen new-complaint dialog actions as a no-argument callback bound to a single
 * view model. The constructor stores the view model and a mode. Each invoke passes that same view
 * model to the action the mode selects and returns its result. The callback keeps a reference to
 * the view model for as long as the callback itself is held.
 */
package pl.lanrator.ui.screens.complaints.newComplaint;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintDialogsKt;

// The mode selects which dialog action runs against the view model.
public final class NewComplaintDialogAction implements Function0 {
    public final NewComplaintViewModel viewModel;
    public final int mode;

    public NewComplaintDialogAction(NewComplaintViewModel newComplaintViewModel, int mode) {
        this.mode = mode;
        this.viewModel = newComplaintViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return NewComplaintDialogsKt.closeDialog(this.viewModel);
            case 1:
                return NewComplaintDialogsKt.confirmDialog(this.viewModel);
            case 2:
                return NewComplaintDialogsKt.cancelDialog(this.viewModel);
            case 3:
                return NewComplaintDialogsKt.retrySending(this.viewModel);
            case 4:
                return NewComplaintDialogsKt.goBack(this.viewModel);
            case 5:
                return NewComplaintDialogsKt.exitComplaint(this.viewModel);
            case 6:
                return NewComplaintDialogsKt.deletePhoto(this.viewModel);
            case 7:
                return NewComplaintDialogsKt.retryPhotoUpload(this.viewModel);
            case 8:
                return NewComplaintDialogsKt.keepProduct(this.viewModel);
            case 9:
                return NewComplaintDialogsKt.sendComplaint(this.viewModel);
            case 10:
                return NewComplaintDialogsKt.discardComplaint(this.viewModel);
            case 11:
                return NewComplaintDialogsKt.continueEditing(this.viewModel);
            // Mode 12 and any value outside 0 to 11 reach deleteSelectedProduct rather than
            // failing, so a wrong mode still acts on the view model.
            default:
                return NewComplaintDialogsKt.deleteSelectedProduct(this.viewModel);
        }
    }
}
