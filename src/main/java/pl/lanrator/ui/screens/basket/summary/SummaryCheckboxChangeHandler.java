/*
 * Handles a change of the summary's select-all checkbox. With internet available, it passes the
 * offer types of the listed assortments and the new checked value to the view model. Without
 * internet, it shows the internet-required dialog and leaves the selection alone. Both state
 * holders are read at call time, so the handler sees current values without being recreated.
 */
package pl.lanrator.ui.screens.basket.summary;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.basket.summary.AssortmentDetails;
import pl.lanrator.ui.components.design.HurtCheckboxSource;

public final class SummaryCheckboxChangeHandler implements Function2 {
    public final SummaryViewModel viewModel;
    public final State isInternetAvailable;
    public final State state;
    public final MutableState dialogState;

    public SummaryCheckboxChangeHandler(State isInternetAvailable, SummaryViewModel viewModel, State state, MutableState dialogState) {
        this.viewModel = viewModel;
        this.isInternetAvailable = isInternetAvailable;
        this.state = state;
        this.dialogState = dialogState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object source, Object checked) {
        // SummaryAllCheckboxContent's onCheckedChange.
        if ((Boolean) this.isInternetAvailable.getValue()) {
            // Items with a null offer type are skipped and duplicates are kept, so three items
            // typed 1, null, 1 give [1, 1]. An empty assortment list gives an empty list.
            List<Integer> offerTypes = new ArrayList<>();
            for (AssortmentDetails item : ((SummaryState) this.state.getValue()).getAssortments()) {
                if (item.getOfferType() != null) offerTypes.add(item.getOfferType());
            }
            this.viewModel.checkAssortments(offerTypes, (Boolean) checked);
        } else {
            // The copy sets only the first flag, the internet-required dialog, to true and keeps
            // the other five as they were.
            SummaryDialogsVisible d = (SummaryDialogsVisible) this.dialogState.getValue();
            this.dialogState.setValue(d.copy(true, d.getSendOrderDialogInformation(), d.getPaymentDialog(),
                    d.getErrorDialog(), d.getPromotionDeadlineDialog(), d.getBasketChangeDialog()));
        }
        return Unit.INSTANCE;
    }
}
