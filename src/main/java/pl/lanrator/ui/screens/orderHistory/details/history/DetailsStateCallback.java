/*
 * A callback whose target and state change meaning with the variant. Variant 0 treats target as
 * the details view model and state as holding an OrderApproveState, and moves the edit flow to
 * Confirm. Any other variant treats both as MutableStates: it advances an expanded state by one
 * step and flips a Boolean.
 */
package pl.lanrator.ui.screens.orderHistory.details.history;
import pl.lanrator.ui.components.genericDetails.HurtGenericDetailsExpandedState;
import pl.lanrator.domain.services.OrderApproveState;
import pl.lanrator.domain.services.EditStep;
import pl.lanrator.domain.services.EditProcess;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class DetailsStateCallback implements Function0 {
    public final int variant;
    public final State state;
    public final Object target;

    public DetailsStateCallback(Object obj, State state, int i) {
        this.variant = i;
        this.target = obj;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            {
                // Save in the edit panel: Confirm with ModifyAmount while approving, else Save;
                // the other arguments are editMoveToState's defaults (the current edit state's).
                OrderHistoryDetailsViewModel model = (OrderHistoryDetailsViewModel) this.target;
                OrderHistoryDetailsViewModel.EditState edit = model.getEdit().getValue();
                EditProcess process = ((OrderApproveState) this.state.getValue()).getEnabled() ? EditProcess.ModifyAmount : EditProcess.Save;
                // Edit's enabled flag and failure are carried over, and the three trailing flags
                // are reset to false on every tap.
                model.editMoveToState(edit.getEnabled(), EditStep.Confirm, process, edit.getFailure(), false, false, false);
                return Unit.INSTANCE;
            }
            default:
                // The details' tap: the next expanded state, and userClosed flips.
                MutableState expandedState = (MutableState) this.target;
                MutableState userClosed = (MutableState) this.state;
                // Each call advances exactly one step through next();
                // HurtGenericDetailsExpandedState decides the order of states and what follows the
                // last one.
                expandedState.setValue(((HurtGenericDetailsExpandedState) expandedState.getValue()).next());
                // userClosed must hold a non-null Boolean, or unboxing throws; it flips on every
                // tap, independently of the expanded state.
                userClosed.setValue(Boolean.valueOf(!((Boolean) userClosed.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
