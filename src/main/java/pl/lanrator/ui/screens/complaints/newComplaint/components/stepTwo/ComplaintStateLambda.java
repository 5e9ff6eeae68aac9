/*
 * Holds a view model and a captured state and turns them into a one-argument function that takes a
 * String. invoke passes the captured view model, the captured state and that String to one of
 * three static handlers selected by kind.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductFieldsKt;

public final class ComplaintStateLambda implements Function1 {

    public final int kind;
    public final NewComplaintViewModel viewModel;
    public final NewComplaintsState state;

    // Kind 0: NewComplaintProductFieldsKt.setWrongEnding
    // Kind 1: NewComplaintProductFieldsKt.setWrongProduct
    // Other kinds: NewComplaintProductFieldsKt.setWrongStampOrPort

    public ComplaintStateLambda(NewComplaintViewModel viewModel, NewComplaintsState currentState) {
        // The two-argument overload always builds kind 0 and takes the view model first; the other
        // constructor takes the state first and accepts any kind.
        this.kind = 0;
        this.viewModel = viewModel;
        this.state = currentState;
    }

    public ComplaintStateLambda(NewComplaintsState currentState, NewComplaintViewModel viewModel, int kind) {
        this.kind = kind;
        this.state = currentState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 and kind 1 each select their own handler; 2 and any other value fall to the
        // default.
        switch (kind) {
            case 0:
                return NewComplaintProductFieldsKt.setWrongEnding(this.viewModel, this.state, (String) obj);
            case 1:
                return NewComplaintProductFieldsKt.setWrongProduct(this.viewModel, this.state, (String) obj);
            default:
                return NewComplaintProductFieldsKt.setWrongStampOrPort(this.viewModel, this.state, (String) obj);
        }
    }
}
