/*
 * A click handler for order-history product buttons that captures a flag, a fallback Function0,
 * the button actions and an order header when built, and picks its behaviour by an integer
 * variant. On invoke, a true enabled flag sends the click to onClick. Otherwise the captured
 * header goes to the edit or cancel callback taken from OrderHistoryButtonsActions. Every path
 * returns Unit.INSTANCE, whatever the called function returned.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.data.order.history.OrderHeader;

public final class ProductButtonsActionCallback implements Function0 {
    public final OrderHistoryButtonsActions actions;
    public final boolean enabled;
    public final Function0 onClick;
    public final OrderHeader orderHeader;
    public final int variant;

    /**
     * The constructor's argument order differs from the field order, and the trailing int becomes
     * the variant.
     */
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
        // Variants 0 and 1 are the two edit buttons and any other value cancels the order; while
        // processing (enabled), a click shows the tooltip instead.
        switch (this.variant) {
            case 0:
                // The edit callback is fetched from the actions object on each click, so it
                // reflects that object's current getter value and receives the captured header as
                // its only argument.
                if (enabled) function0.invoke(); else orderHistoryButtonsActions.getOnEditOrderClick().invoke(orderHeader);
                return Unit.INSTANCE;
            case 1:
                if (enabled) function0.invoke(); else orderHistoryButtonsActions.getOnEditOrderClick().invoke(orderHeader);
                return Unit.INSTANCE;
            default:
                // The default branch also covers negative variants and any value above 1.
                if (enabled) function0.invoke(); else orderHistoryButtonsActions.getOnCancelOrderClick().invoke(orderHeader);
                return Unit.INSTANCE;
        }
    }
}
