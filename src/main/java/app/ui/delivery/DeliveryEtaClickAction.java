package app.ui.delivery;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxItem;

/**
 * Click handler; kind 0 opens details from the box pager item, any other value from the list item,
 * with the same navigator and item.
 */
public final class DeliveryEtaClickAction implements kotlin.jvm.functions.Function0 {
    // selects which screen's handler is called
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
        switch (kind) {
            case 0:
                return pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaBoxPagerItemKt.openDeliveryEtaDetails(navigator, item);
            default:
                return pl.lanrator.ui.screens.delivery.eta.list.components.DeliveryEtaItemKt.openDeliveryEtaDetails(navigator, item);
        }
    }
}
