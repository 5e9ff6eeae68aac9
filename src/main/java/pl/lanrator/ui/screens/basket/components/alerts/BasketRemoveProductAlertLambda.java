/*
 * Holds every argument of BasketRemoveProductFromBasketAlert and replays the call when invoked,
 * with a Composer supplied as the first argument. There is a single behaviour and no kind switch.
 */
package pl.lanrator.ui.screens.basket.components.alerts;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.basket.components.alerts.BasketRemoveProductFromBasketAlertKt;

public final class BasketRemoveProductAlertLambda implements Function2 {

    public final boolean isPromoted;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String productName;
    /**
     * price and quantity are doubles passed straight through, with no rounding or check done here.
     */
    public final double price;
    public final String unit;
    public final double quantity;
    public final boolean isPackage;
    public final boolean isPzb;
    public final boolean isHighlighted;
    public final int maxCount;
    public final int count;


    public BasketRemoveProductAlertLambda(boolean isPromoted, Function0 onConfirm, Function0 onDismiss, String productName, double price, String unit, double quantity, boolean isPackage, boolean isPzb, boolean isHighlighted, int maxCount, int count) {
        this.isPromoted = isPromoted;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.productName = productName;
        this.price = price;
        this.unit = unit;
        this.quantity = quantity;
        this.isPackage = isPackage;
        this.isPzb = isPzb;
        this.isHighlighted = isHighlighted;
        this.maxCount = maxCount;
        this.count = count;
    }


    /**
     * The second argument f is ignored. Only m is used, and it must be a Composer or the cast
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object m, Object f) {

        // maxCount is OR-ed with 1 before updateChangedFlags, so 4 becomes 5 and 5 stays 5, while
        // count is passed unchanged as the last argument.
        BasketRemoveProductFromBasketAlertKt.BasketRemoveProductFromBasketAlert(this.isPromoted, this.onConfirm, this.onDismiss, this.productName, this.price, this.unit, this.quantity, this.isPackage, this.isPzb, this.isHighlighted, (Composer) m, RecomposeScopeImplKt.updateChangedFlags(this.maxCount | 1), this.count);
        return Unit.INSTANCE;
    }

}
