/*
 * Click handler with two behaviours, chosen by which constructor built it. The CoroutineScope
 * constructor (id 0) launches a coroutine that either opens the hall bottom sheet or raises a
 * flag. The CurrentContractorViewModel constructor (id 1) sends a pending contractor to the view
 * model. The fields are typed Object or reused across both modes so one class can hold either set
 * of captures, and the id fixed by the constructor decides how invoke casts them.
 */
package pl.lanrator.ui.screens.velviLio;
import pl.lanrator.data.db.UserSession;
import pl.lanrator.data.contractor.Contractor;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel;

public final class ContractorSelectionAction implements Function0 {
    // Selects which lambda body invoke() runs
    public final int lambdaId;
    /**
     * For id 0 this is the flag that is set true when no hall id is present; for id 1 it holds the
     * pending Contractor, or null when none is picked.
     */
    public final MutableState mutableState;
    // CoroutineScope for lambda 0, CurrentContractorViewModel otherwise
    public final Object scopeOrViewModel;
    /**
     * Holds a VelviLioState in both modes and is read when the click runs, not when the object is
     * built.
     */
    public final State state;
    // BottomSheetState for lambda 0, MutableState otherwise
    public final Object sheetOrMutableState;

    /**
     * Fixes lambdaId to 1; resultState must hold a non-null Boolean, because invoke unboxes it as
     * the ignoreLimits flag.
     */
    public ContractorSelectionAction(MutableState mutableState, CurrentContractorViewModel viewModel, State state, MutableState resultState) {
        this.lambdaId = 1;
        this.mutableState = mutableState;
        this.scopeOrViewModel = viewModel;
        this.state = state;
        this.sheetOrMutableState = resultState;
    }

    /**
     * Fixes lambdaId to 0.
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
                // The hall sheet: without a hall id the mode-not-configured dialog opens instead.
                // The check runs inside the coroutine, so it reads the state current at launch.
                BottomSheetState sheetState = (BottomSheetState) this.sheetOrMutableState;
                // launch returns a Job at once, so invoke returns Unit before the sheet appears;
                // show is handed the lambda's continuation and may suspend the coroutine there.
                BuildersKt.launch((CoroutineScope) this.scopeOrViewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> {
                    UserSession user = ((VelviLioState) this.state.getValue()).getCurrentUser();
                    String hallId = user != null ? user.getHallId() : null;
                    // A null user, a null hall id and an empty hall id are all treated as missing:
                    // in each case the flag is set and show is skipped.
                    if (hallId == null || hallId.isEmpty()) {
                        this.mutableState.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                    return sheetState.show((Continuation) continuation);
                });
                return Unit.INSTANCE;
            default:
                // The change-client confirm: the pending contractor is read now; a sales
                // representative changes through changeCurrentSalesRepContractor.
                Contractor contractor = (Contractor) this.mutableState.getValue();
                // With no pending contractor the click does nothing, and neither view model method
                // runs.
                if (contractor != null) {
                    CurrentContractorViewModel viewModel = (CurrentContractorViewModel) this.scopeOrViewModel;
                    boolean ignoreLimits = ((Boolean) ((MutableState) this.sheetOrMutableState).getValue()).booleanValue();
                    if (((VelviLioState) this.state.getValue()).isSalesRepresentative()) {
                        viewModel.changeCurrentSalesRepContractor(contractor, ignoreLimits);
                    } else {
                        viewModel.changeCurrentContractor(contractor, ignoreLimits);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
