package pl.lanrator.ui.components.offer.sync.snackbars;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.Cfg;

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
        // Each toast's onClose dismisses the snackbar shown; the sales representative one first
        // clears its flag.
        if (this.variant != 0 && this.variant != 1) {
            Cfg.Flags.INSTANCE.getSyncSalesRepresetativeShowSuccess().setValue(Boolean.FALSE);
        }
        SnackbarData data = ((SnackbarHostState) this.state.getValue()).getCurrentSnackbarData();
        if (data != null) data.dismiss();
        return Unit.INSTANCE;
    }
}
