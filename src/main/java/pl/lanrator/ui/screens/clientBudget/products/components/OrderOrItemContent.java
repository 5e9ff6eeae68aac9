/*
 * Acts as a restart lambda for two composables that take a Modifier, an OrderItem and a boolean.
 * invoke() receives the Composer and re-runs either the order details view (branch 0) or a single
 * order item (any other branch) with the values captured at construction.
 */
package pl.lanrator.ui.screens.clientBudget.products.components;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.clientBudget.products.components.OrderDetailsKt;
import pl.lanrator.ui.screens.clientBudget.products.components.OrderItem;
import pl.lanrator.ui.screens.clientBudget.products.components.OrderItemKt;

public final class OrderOrItemContent implements Function2 {

    // Selects which composable invoke() forwards to.
    public final int branch;
    public final Modifier first;
    public final OrderItem second;
    public final boolean index0;
    public final int index1;
    public final int index2;

    /**
     * Parameter order follows the field order, with branch placed last. index later serves as the
     * changed-flags value and priority as the trailing int argument.
     */
    public OrderOrItemContent(Modifier modifier, OrderItem item, boolean enabled, int index, int priority, int branch) {
        this.branch = branch;
        this.first = modifier;
        this.second = item;
        this.index0 = enabled;
        this.index1 = index;
        this.index2 = priority;
    }

    @Override
    public final Object invoke(Object argument, Object priority) {
        // Branch 0 draws OrderDetails, and any other value, negatives included, draws OrderItem.
        switch (this.branch) {
            case 0:
                {
                    Composer composer = (Composer) argument;
                    int intValue = (Integer) priority;
                    // Bit 0 is ORed into index1 before updateChangedFlags, so a stored 0 goes in
                    // as 1 and a stored 2 as 3. index2 reaches the composable unchanged.
                    OrderDetailsKt.OrderDetails(this.first, this.second, this.index0, composer, RecomposeScopeImplKt.updateChangedFlags(this.index1 | 1), this.index2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) argument;
                    int intValue = (Integer) priority;
                    // This passes the same arguments as branch 0, so the two composables differ
                    // only in which one is called.
                    OrderItemKt.OrderItem(this.first, this.second, this.index0, composer, RecomposeScopeImplKt.updateChangedFlags(this.index1 | 1), this.index2);
                    return Unit.INSTANCE;
                }
        }
    }
}
