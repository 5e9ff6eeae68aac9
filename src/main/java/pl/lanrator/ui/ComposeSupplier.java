/*
 * Zero-argument Compose callback bound to two MutableState objects; invoke() passes both, in
 * constructor order, to one of four handlers picked by kind (0 phone country dropdown, 1
 * hall-change dismissal, 2 product approve-dialog dismissal, any other value the basket toggle)
 * and returns that handler's result.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.MutableState;

import com.fendedex.fenix.v2.presentation.components.phoneInput.FenixPhoneInputKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.app.ChangeHallDialogKt;
import pl.lanrator.ui.screens.basket.components.BasketProductKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardProductBoxKt;

/**
 * Function0 that forwards to one of several Compose handlers working on two states, selected by kind.
 */
public final class ComposeSupplier implements Function0 {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * Kind comes first here; firstState and secondState keep their order when forwarded, so
     * swapping them at construction swaps the handler's arguments.
     */
    public ComposeSupplier(int kind, MutableState firstState, MutableState secondState) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FenixPhoneInputKt.openCountryDropdown(firstState, secondState);
            case 1:
                return ChangeHallDialogKt.dismissUserChangeHall(firstState, secondState);
            case 2:
                return DashboardProductBoxKt.onApproveDialogDismiss(firstState, secondState);
            default:
                return BasketProductKt.toggleAndClearState(firstState, secondState);
        }
    }
}
