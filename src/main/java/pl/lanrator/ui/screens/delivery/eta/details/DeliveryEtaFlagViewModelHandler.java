/*
 * Adapts a boolean callback to the details view model. Each call unboxes the argument and passes
 * the view model and the flag to one of two static helpers, chosen by variant.
 */
package pl.lanrator.ui.screens.delivery.eta.details;

import kotlin.jvm.functions.Function1;

public final class DeliveryEtaFlagViewModelHandler implements Function1 {
    public final DeliveryEtaDetailsViewModel viewModel;
    // Selects which of the bundled callbacks runs.
    public final int variant;

    public DeliveryEtaFlagViewModelHandler(DeliveryEtaDetailsViewModel deliveryEtaDetailsViewModel, int variant) {
        this.variant = variant;
        this.viewModel = deliveryEtaDetailsViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        // Unboxing needs a non-null Boolean. Another type throws ClassCastException, and null
        // throws NullPointerException before either helper runs.
        boolean booleanValue = ((Boolean) value).booleanValue();
        switch (variant) {
            case 0:
                return DeliveryEtaDetailsScreen$Content$4$1$2$1$11$1$1$2.b(this.viewModel, booleanValue);
            // Any variant except 0 lands here, so only 0 reaches the first helper.
            default:
                return DeliveryEtaDetailsScreen$Content$4$1$2$1$5$1$1$1.a(this.viewModel, booleanValue);
        }
    }
}
