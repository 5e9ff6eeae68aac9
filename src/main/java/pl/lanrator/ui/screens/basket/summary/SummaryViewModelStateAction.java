/*
 * Couples a view model call with an update of the shared dialog visibility state, chosen by kind.
 * Each branch reads the current SummaryDialogsVisible, copies it with exactly one flag set to
 * false and writes it back. The other five flags keep whatever values they had at the moment of
 * reading.
 */
package pl.lanrator.ui.screens.basket.summary;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SummaryViewModelStateAction implements Function0 {
    public final int kind;
    public final SummaryViewModel viewModel;
    public final MutableState state;

    public SummaryViewModelStateAction(SummaryViewModel viewModel, MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SummaryDialogsVisible d;
        switch (kind) {
            // SummaryScreenBody's three (model, dialogState) lambdas, in its order: confirm the
            // send (send, then hide the information dialog), dismiss the promotion deadline, retry.
            case 0:
                // Sending comes first, so the view model call starts while the information dialog
                // is still marked visible. Only the second flag is cleared afterwards.
                this.viewModel.sendOrder();
                d = (SummaryDialogsVisible) this.state.getValue();
                this.state.setValue(d.copy(d.getInternetIsRequiredDialog(), false,
                        d.getPaymentDialog(), d.getErrorDialog(), d.getPromotionDeadlineDialog(), d.getBasketChangeDialog()));
                return Unit.INSTANCE;
            case 1:
                // Passes true and then false to deleteExpiredHits. Afterwards it clears only the
                // promotion deadline flag, which is the fifth copy argument.
                this.viewModel.deleteExpiredHits(true, false);
                d = (SummaryDialogsVisible) this.state.getValue();
                this.state.setValue(d.copy(d.getInternetIsRequiredDialog(), d.getSendOrderDialogInformation(),
                        d.getPaymentDialog(), d.getErrorDialog(), false, d.getBasketChangeDialog()));
                return Unit.INSTANCE;
            default:
                // Here the order is reversed: the error flag, the fourth copy argument, is cleared
                // first, and sendOrder runs after the state is written.
                d = (SummaryDialogsVisible) this.state.getValue();
                this.state.setValue(d.copy(d.getInternetIsRequiredDialog(), d.getSendOrderDialogInformation(),
                        d.getPaymentDialog(), false, d.getPromotionDeadlineDialog(), d.getBasketChangeDialog()));
                this.viewModel.sendOrder();
                return Unit.INSTANCE;
        }
    }
}
