/*
 * Runs one of two callbacks chosen by variant, both working on the same MutableState. Variant 0
 * maps an AssortmentDetails to a copy whose fifteenth copy argument is the String currently held
 * in state. AssortmentCommentsAction's save branch builds it this way and hands it to
 * SummaryViewModel.updateAssortment. Any other variant takes a FocusState and writes its isFocused
 * flag into state.
 */
package pl.lanrator.ui.screens.basket.summary.dialogs;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.lanrator.data.basket.summary.AssortmentDetails;

public final class AssortmentCommentsHandler implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;
    /**
     * Holds a String draft when variant is 0 and a Boolean focus flag for any other variant, so
     * each instance must be given a state of the matching kind.
     */
    public final MutableState state;

    public AssortmentCommentsHandler(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                AssortmentDetails details = (AssortmentDetails) obj;
                // The state is read when invoke runs, not when the handler is built, so the draft
                // typed up to that moment is what gets stored. A null draft stores null, and a
                // non-String value fails the String cast.
                return details.copy(details.getAssortmentName(), details.getNetValue(),
                        details.getGrossValue(), details.getPaymentMethods(),
                        details.getSelectedPaymentMethod(), details.getTransportMethods(),
                        details.getSelectedTransportMethod(), details.getDeliveryAddresses(),
                        details.getSelectedAddress(), details.getProducts(),
                        details.getBranchDescription(), details.getExclude(),
                        details.getCompletionDate(), details.getAssortmentType(),
                        (String) this.state.getValue(), details.getOfferType(),
                        details.getLogisticMinimumItem(), details.isLastItemInGroup(),
                        details.getBranch(), details.getSummaryCostChecked());
            default:
                // Any variant other than 0 ends here, so the argument must be a FocusState; the
                // boolean is boxed and stored, leaving the state true while the field has focus.
                this.state.setValue(((FocusState) obj).isFocused());
                return Unit.INSTANCE;
        }
    }
}
