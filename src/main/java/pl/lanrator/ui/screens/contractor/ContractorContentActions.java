package pl.lanrator.ui.screens.contractor;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

// Kotlin lambdas: ContractorScreen$Content$4 methods refreshSyncOrShowNoInternet, updateKhOrShowNoInternet
public final class ContractorContentActions implements Function0 {
    public final int selector;
    public final ContractorViewModel model;
    /**
     * Passed on as is, not read here.
     */
    public final State state$delegate;
    public final MutableState mutableState;

    /**
     * Both branches receive the same three values; selector 0 refreshes sync, any other value
     * updates the contractor.
     */
    public ContractorContentActions(ContractorViewModel contractorViewModel, State state, MutableState mutableState, int n) {
        this.selector = n;
        this.model = contractorViewModel;
        this.state$delegate = state;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return ContractorScreen$Content$4.refreshSyncOrShowNoInternet(
                        this.model, this.state$delegate, this.mutableState);
            }
        }
        return ContractorScreen$Content$4.updateKhOrShowNoInternet(
                this.model, this.state$delegate, this.mutableState);
    }
}
