package pl.lanrator.ui.screens.dashboard;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.contractor.Contractor;
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel;

/**
 * Carries the view model and three states needed to handle a contractor choice, passing them on
 * along with the chosen contractor and flag.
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
        return DashboardScreen$Content$4.invoke$lambda$17(this.viewModel, this.state, this.contractorState, this.refreshState, (Contractor) contractor, (boolean) value);
    }
}
