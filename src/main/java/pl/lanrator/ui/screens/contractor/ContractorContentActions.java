/*
 * Runs a contractor-screen action only when the connection state reads true; otherwise it sets the
 * shared flag to true instead. Selector 0 calls refreshSync and any other value calls updateKh,
 * both on the view model.
 */
package pl.lanrator.ui.screens.contractor;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin lambdas: ContractorScreen$Content$4 methods refreshSyncOrShowNoInternet, updateKhOrShowNoInternet
public final class ContractorContentActions implements Function0 {
    public final int selector;
    public final ContractorViewModel model;
    /**
     * The connection state, read at click time.
     */
    public final State state$delegate;
    /**
     * Set to true when the action is blocked; nothing in this class resets it.
     */
    public final MutableState mutableState;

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
                // The cast unboxes the state's value, so a null value throws NullPointerException
                // rather than taking the else branch.
                if ((Boolean) this.state$delegate.getValue()) this.model.refreshSync(); else this.mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
        if ((Boolean) this.state$delegate.getValue()) this.model.updateKh(); else this.mutableState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
