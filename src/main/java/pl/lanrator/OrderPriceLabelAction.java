/*
 * Holds one of two no-argument click actions, chosen by kind, and each returns Unit. Kind 0 may
 * report an order-details entrance built from an OrderData and then runs an optional follow-up
 * callback. Any other kind flips one of two boolean settings in Cfg.Flags, reading the current
 * value from a Compose State.
 */
package pl.lanrator;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.base.DateExtensionsKt;
import pl.lanrator.ui.base.ExtensionsKt;
import pl.lanrator.ui.screens.orderHistory.list.components.OrderData;
import pl.lanrator.ui.screens.orderHistory.list.components.OrderKtKt;

public final class OrderPriceLabelAction implements Function0 {
    // selects which action invoke() runs
    public final int kind;
    /**
     * The type depends on kind: an OrderData for kind 0, otherwise a State holding a Boolean.
     */
    public final Object first;
    public final Object second;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public OrderPriceLabelAction(boolean firstFlag, boolean secondFlag, Object first, Object second, int kind) {
        this.kind = kind;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OrderData order = (OrderData) this.first;
                // The report is sent only when both flags are set; a missing order state or
                // delivery date is passed as null rather than skipped.
                if (this.firstFlag && this.secondFlag) {
                    OrderKtKt.reportOrderHistoryDetailsEntrance(order.getOrderNumber(), order.getOrderState() != null ? order.getOrderState().getText() : null,
                            order.getDeliveryDateUtcEpoch() != null ? DateExtensionsKt.asDate(order.getDeliveryDateUtcEpoch(), "dd.MM.yyyy") : null, ExtensionsKt.decimal(order.getValue(), "0.00", '.'));
                }
                if (this.second != null) ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            default:
                // With firstFlag set, secondFlag picks the setting: false stores the inverse of
                // the State in first into getProductShowNet, and true stores the inverse of the
                // State in second into getCheckPriceProductShowNet. With firstFlag clear, nothing
                // changes.
                if (this.firstFlag && !this.secondFlag) Cfg.Flags.INSTANCE.getProductShowNet().setValue(!((Boolean) ((State) this.first).getValue()), true);
                else if (this.firstFlag) Cfg.Flags.INSTANCE.getCheckPriceProductShowNet().setValue(!((Boolean) ((State) this.second).getValue()), true);
                return Unit.INSTANCE;
        }
    }
}
