package pl.lanrator.ui.screens.orderHistory.details.components.products;

import kotlin.jvm.functions.Function0;

import pl.lanrator.data.order.history.OrderHeader;

/**
 * Click callback for the order buttons. The fields are read into locals and passed on together, so
 * each handler gets the enabled flag, the click action, the actions object and the order header.
 */
public final class ProductButtonsActionCallback implements Function0 {
    public final OrderHistoryButtonsActions actions;
    public final boolean enabled;
    public final Function0 onClick;
    public final OrderHeader orderHeader;
    public final int variant;

    public ProductButtonsActionCallback(boolean enabled, Function0 function0, OrderHistoryButtonsActions orderHistoryButtonsActions, OrderHeader orderHeader, int i) {
        this.variant = i;
        this.enabled = enabled;
        this.onClick = function0;
        this.actions = orderHistoryButtonsActions;
        this.orderHeader = orderHeader;
    }

    @Override
    public final Object invoke() {
        boolean enabled = this.enabled;
        Function0 function0 = this.onClick;
        OrderHistoryButtonsActions orderHistoryButtonsActions = this.actions;
        OrderHeader orderHeader = this.orderHeader;
        // Variants 0 and 1 both call a method named handleEditOrderClick, but on different
        // classes, so swapping their numbers changes behaviour. Any other value cancels the order.
        switch (this.variant) {
            case 0:
                return OrderHistoryButtonsKt$OrderHistoryButtons$2$1$1$3.handleEditOrderClick(enabled, function0, orderHistoryButtonsActions, orderHeader);
            case 1:
                return OrderHistoryButtonsKt$OrderHistoryButtons$2$1$1$4.handleEditOrderClick(enabled, function0, orderHistoryButtonsActions, orderHeader);
            default:
                return OrderHistoryButtonsKt$OrderHistoryButtons$2$1$1$5.handleCancelOrderClick(enabled, function0, orderHistoryButtonsActions, orderHeader);
        }
    }
}
