/*
 * Adapts two static DashboardScreen$Content$4 methods to one Function1 class. The constructor
 * chosen sets kind, and kind decides how the stored fields are cast and which method runs. Kind 0
 * expects a LazyListScope argument and kind 1 a String.
 */
package pl.lanrator.ui.screens.dashboard;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.velviLio.VelviLioViewModel;

public final class DashboardListContentHandler implements Function1 {
    public final int kind;
    public final State dialogState;
    // Holds a State for kind 0 and a VelviLioViewModel for kind 1.
    public final Object viewModel;
    public final State storeState;

    /**
     * Sets kind 0; the second parameter is a State, stored in the Object field viewModel and cast
     * back to State in invoke.
     */
    public DashboardListContentHandler(State dialogState, State viewModel, State storeState) {
        this.kind = 0;
        this.dialogState = dialogState;
        this.viewModel = viewModel;
        this.storeState = storeState;
    }

    /**
     * Sets kind 1, so invoke casts viewModel to VelviLioViewModel, storeState to MutableState
     * and the argument to String.
     */
    public DashboardListContentHandler(VelviLioViewModel viewModel, State dialogState, MutableState storeState) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
        this.storeState = storeState;
    }

    @Override
    public final Object invoke(Object argument) {
        // Only kinds 0 and 1 are ever set, so default serves kind 1; an argument of the wrong type
        // for the kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return DashboardScreen$Content$4.invoke$lambda$9(this.dialogState, (State) this.viewModel, this.storeState, (LazyListScope) argument);
            default:
                return DashboardScreen$Content$4.invoke$lambda$15((VelviLioViewModel) this.viewModel, this.dialogState, (MutableState) this.storeState, (String) argument);
        }
    }
}
