package pl.lanrator.ui.screens.delivery.eta;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxItem;
import pl.lanrator.ui.screens.delivery.eta.details.DeliveryEtaDetailsScreen;

/**
 * Click handler; kind 0 opens details from the box pager item, any other value from the list item,
 * alike, with the same navigator and item.
 */
public final class DeliveryEtaClickAction implements kotlin.jvm.functions.Function0 {
    // tells which screen's handler this is
    public final int kind;
    public final HurtNavigator navigator;
    public final DeliveryEtaBoxItem item;

    public DeliveryEtaClickAction(HurtNavigator navigator, DeliveryEtaBoxItem item, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Both clickableNoRipple lambdas: navigator.push(DeliveryEtaDetailsScreen(item.transportId)).
        navigator.push(new DeliveryEtaDetailsScreen(item.getTransportId()));
        return kotlin.Unit.INSTANCE;
    }
}
