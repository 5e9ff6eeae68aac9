package app.ui.orders;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.offer.PriceLabelKt;
import pl.lanrator.ui.screens.orderHistory.list.components.OrderData;
import pl.lanrator.ui.screens.orderHistory.list.components.OrderKt;

/**
 * Click action shared by two call sites. The two flags are always passed first, and first and
 * second are cast according to kind.
 */
public final class OrderPriceLabelAction implements Function0 {
    // selects which action invoke() runs
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * For kind 0, first is OrderData and second a Function0. Otherwise both are State objects used
     * for the net price toggle.
     */
    public OrderPriceLabelAction(boolean z, boolean z2, Object obj, Object obj2, int i) {
        this.kind = i;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OrderKt.onDetailsClick(this.firstFlag, this.secondFlag, (OrderData) this.first, (Function0) this.second);
            default:
                boolean z = this.firstFlag;
                boolean z2 = this.secondFlag;
                return PriceLabelKt.toggleNetPrice(z, z2, (State) this.first, (State) this.second);
        }
    }
}
