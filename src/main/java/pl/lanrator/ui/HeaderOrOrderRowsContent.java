/*
 * Reruns one of two composables from captured arguments when called back with a Composer. Kind 0
 * renders order data rows from an OrderData, and any other kind renders header content from
 * HeaderOptions. Both branches pass the same three flags and defaults through and return Unit; the
 * second callback argument is not read.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.navigation.HeaderContentKt;
import pl.lanrator.ui.components.navigation.HeaderOptions;
import pl.lanrator.ui.screens.orderHistory.list.components.OrderData;
import pl.lanrator.ui.screens.orderHistory.list.components.OrderDataRowsKt;

public final class HeaderOrOrderRowsContent implements Function2 {
    // selects which composable invoke() restarts
    public final int kind;
    /**
     * Holds an OrderData for kind 0 and HeaderOptions otherwise; since the constructor takes any
     * Object and any kind, a mismatch throws ClassCastException in invoke.
     */
    public final Object data;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int changed;
    public final int defaults;

    public HeaderOrOrderRowsContent(boolean firstFlag, Object data, boolean secondFlag, boolean thirdFlag, int changed, int defaults, int kind) {
        this.kind = kind;
        this.firstFlag = firstFlag;
        this.data = data;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                OrderData orderData = (OrderData) this.data;
                // changed | 1 sets bit 0 before updateChangedFlags, so a captured 6, for example,
                // is passed on as updateChangedFlags(7).
                OrderDataRowsKt.OrderDataRows(this.firstFlag, orderData, this.secondFlag, this.thirdFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                HeaderOptions headerOptions = (HeaderOptions) this.data;
                HeaderContentKt.HeaderContent(this.firstFlag, headerOptions, this.secondFlag, this.thirdFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
