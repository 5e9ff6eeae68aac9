/*
 * Acts as a restart lambda for two composables that each render a row from two strings and a
 * boolean. invoke() receives the Composer and re-runs either the order-details data row (branch 0)
 * or the payments list text view (any other branch) with the captured values.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.clientBudget.products.components.OrderDetailsKt;
import pl.lanrator.ui.screens.payments.list.PaymentsListItemKt;

public final class OrderOrPaymentRowContent implements Function2 {

    // Selects which composable invoke() forwards to.
    public final int branch;
    public final String first;
    public final String second;
    public final boolean index0;
    public final int index1;
    public final int index2;

    /**
     * Parameters arrive in a different order from the fields: index becomes index1, priority
     * becomes index2, and highlighted comes last after branch.
     */
    public OrderOrPaymentRowContent(String label, int index, String value, int priority, int branch, boolean highlighted) {
        this.branch = branch;
        this.first = label;
        this.second = value;
        this.index0 = highlighted;
        this.index1 = index;
        this.index2 = priority;
    }

    @Override
    public final Object invoke(Object argument, Object second) {
        switch (this.branch) {
            case 0:
                {
                    Composer composer = (Composer) argument;
                    int intValue = (Integer) second;
                    // index1 becomes the changed-flags argument after bit 0 is ORed in (for
                    // example, 4 becomes 5) and the result is adjusted by updateChangedFlags.
                    // index2 is passed unchanged as the final int.
                    OrderDetailsKt.DataRow(this.first, this.second, this.index0, composer, RecomposeScopeImplKt.updateChangedFlags(this.index1 | 1), this.index2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) argument;
                    int intValue = (Integer) second;
                    // This is the same argument list as branch 0, so only the branch value decides
                    // which composable draws the row.
                    PaymentsListItemKt.PaymentsListTextView(this.first, this.second, this.index0, composer, RecomposeScopeImplKt.updateChangedFlags(this.index1 | 1), this.index2);
                    return Unit.INSTANCE;
                }
        }
    }
}
