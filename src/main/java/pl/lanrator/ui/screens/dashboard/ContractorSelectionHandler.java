package pl.lanrator.ui.screens.dashboard;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.contractor.Contractor;
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel;

/**
 * Carries the view model and three states needed to handle a contractor choice: online it records
 * the chosen contractor and changes to it with the flag (ignore limits), offline it raises the
 * no-internet flag.
 */
public final class ContractorSelectionHandler implements Function2 {
    public final CurrentContractorViewModel viewModel;
    public final State state;
    public final MutableState contractorState;
    public final MutableState refreshState;

    public ContractorSelectionHandler(MutableState contractorState, CurrentContractorViewModel viewModel, State state, MutableState refreshState) {
        this.viewModel = viewModel;
        this.state = state;
        this.contractorState = contractorState;
        this.refreshState = refreshState;
    }

    @Override
    public final Object invoke(Object contractor, Object value) {
        if ((Boolean) this.state.getValue()) {
            this.contractorState.setValue(contractor);
            this.viewModel.changeCurrentContractor((Contractor) contractor, (Boolean) value);
        } else this.refreshState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
