package pl.lanrator.ui.components.offer.sync.snackbars;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Callback shared by three sync snackbars, each given the same captured state.
 */
public final class SyncSnackbarLambda implements Function0 {
    public final int variant;
    public final MutableState state;

    public SyncSnackbarLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 is offer available, 1 is offer updated; every other value maps to the sales
        // representative updated snackbar.
        switch (this.variant) {
            case 0:
                return SyncOfferAvailableKt$SyncOfferAvailable$3.a(this.state);
            case 1:
                return SyncOfferUpdatedKt$SyncOfferUpdated$2.a(this.state);
            default:
                return SyncSalesRepresentativeUpdatedKt$SyncSalesRepresentativeUpdated$2.a(this.state);
        }
    }
}
