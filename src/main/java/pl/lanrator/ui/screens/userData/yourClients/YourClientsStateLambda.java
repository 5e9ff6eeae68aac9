package pl.lanrator.ui.screens.userData.yourClients;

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
                return YourClientsBottomSheetKt$YourClientsBottomSheet$3$1$1$1.Content$lambda$11$lambda$10$lambda$4$lambda$3(this.mutableState);
            default:
                return YourClientsBottomSheetKt$YourClientsBottomSheet$3$1$1$1.Content$lambda$11$lambda$10$lambda$8$lambda$7(this.mutableState);
        }
    }
}
