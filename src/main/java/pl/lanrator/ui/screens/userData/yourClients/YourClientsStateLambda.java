package pl.lanrator.ui.screens.userData.yourClients;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Shared lambda class; id selects which body runs.
public final class YourClientsStateLambda implements Function0 {
    public final int id;
    public final MutableState mutableState;

    public YourClientsStateLambda(MutableState mutableState, int i) {
        this.id = i;
        this.mutableState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 runs one body and any other id the second; both get the same MutableState.
        switch (this.id) {
            case 0:
                // The search icon and the Cancel text both toggle the search row.
                this.mutableState.setValue(Boolean.valueOf(!((Boolean) this.mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                this.mutableState.setValue(Boolean.valueOf(!((Boolean) this.mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
