package pl.lanrator.ui.screens.velviLio;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel;

/**
 * The two constructors fix lambdaId, so the untyped fields always hold the types the matching
 * branch casts them to.
 */
public final class ContractorSelectionAction implements Function0 {
    // Selects which lambda body invoke() runs
    public final int lambdaId;
    public final MutableState mutableState;
    // CoroutineScope for lambda 0, CurrentContractorViewModel otherwise
    public final Object scopeOrViewModel;
    public final State state;
    // BottomSheetState for lambda 0, MutableState otherwise
    public final Object sheetOrMutableState;

    /**
     * Sets lambdaId to 1, so invoke takes the contractor-selected branch with the view model and
     * result state.
     */
    public ContractorSelectionAction(MutableState mutableState, CurrentContractorViewModel viewModel, State state, MutableState resultState) {
        this.lambdaId = 1;
        this.mutableState = mutableState;
        this.scopeOrViewModel = viewModel;
        this.state = state;
        this.sheetOrMutableState = resultState;
    }

    /**
     * Sets lambdaId to 0, so invoke opens the bottom sheet with this scope and sheet state.
     */
    public ContractorSelectionAction(CoroutineScope coroutineScope, BottomSheetState sheetState, State state, MutableState mutableState) {
        this.lambdaId = 0;
        this.scopeOrViewModel = coroutineScope;
        this.sheetOrMutableState = sheetState;
        this.state = state;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                // The argument order differs from the constructor: the mutable state comes before
                // the plain state.
                return VelviLioScreen$Content$4.showBottomSheet((CoroutineScope) this.scopeOrViewModel, (BottomSheetState) this.sheetOrMutableState, this.mutableState, this.state);
            default:
                return VelviLioScreen$Content$4.onContractorSelected(this.mutableState, (CurrentContractorViewModel) this.scopeOrViewModel, this.state, (MutableState) this.sheetOrMutableState);
        }
    }
}
