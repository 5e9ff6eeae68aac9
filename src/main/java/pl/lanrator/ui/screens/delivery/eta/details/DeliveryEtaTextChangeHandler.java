/*
 * Adapts a text-field change callback. Each call casts the new TextFieldValue and passes it, with
 * the view model and a text MutableState, to one of two static helpers chosen by variant. Both
 * references are set once in the constructor and shared by every call.
 */
package pl.lanrator.ui.screens.delivery.eta.details;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class DeliveryEtaTextChangeHandler implements Function1 {
    public final MutableState textState;
    public final DeliveryEtaDetailsViewModel viewModel;
    // Selects which of the bundled callbacks runs.
    public final int variant;

    /**
     * The constructor stores the arguments as given and does no null checks.
     */
    public DeliveryEtaTextChangeHandler(DeliveryEtaDetailsViewModel deliveryEtaDetailsViewModel, MutableState mutableState, int variant) {
        this.variant = variant;
        this.viewModel = deliveryEtaDetailsViewModel;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0: {
                MutableState state = this.textState;
                // A value that is not a TextFieldValue throws ClassCastException here. Null passes
                // the cast and reaches the helper.
                return DeliveryEtaDetailsScreen$Content$4$1$2$1$11$1$1$2.c(this.viewModel, state, (TextFieldValue) value);
            }
            default: {
                MutableState state = this.textState;
                return DeliveryEtaDetailsScreen$Content$4$1$2$1$5$1$1$1.b(this.viewModel, state, (TextFieldValue) value);
            }
        }
    }
}
