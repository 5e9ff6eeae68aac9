/*
 * Holds every argument of one of two card composables, so either can be called again through a
 * Function2 that supplies only a Composer and an Integer. Kind 0 calls
 * updateLogisticMinProgressCard with the item cast to OrderDeliveryLogisticMinimumItem. Any other
 * kind calls restartStepWithNumber with the item cast to NewComplaintStep. Both targets take
 * modifier, two colours, item, changed, defaults, composer and the unboxed Integer in the same
 * order.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.basket.summary.OrderDeliveryLogisticMinimumItem;
import pl.lanrator.ui.screens.basket.summary.components.logisticMin.LogisticMinProgressCardKt;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintStep;
import pl.lanrator.ui.screens.complaints.newComplaint.components.header.StepWithNumberKt;

public final class BasketCardLambda implements Function2 {
    // 0: item is an OrderDeliveryLogisticMinimumItem, otherwise a NewComplaintStep
    public final int kind;
    public final Object item;
    public final Modifier modifier;
    /**
     * Both colours are kept as raw long values and forwarded unchanged to whichever target kind
     * selects.
     */
    public final long primaryColor;
    public final long secondaryColor;
    public final int changed;
    public final int defaults;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object forceArg) {
        int i = this.kind;
        Object item = this.item;
        Modifier modifier = this.modifier;
        long primaryColor = this.primaryColor;
        long secondaryColor = this.secondaryColor;
        int changed = this.changed;
        int defaults = this.defaults;
        switch (i) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The Integer is unboxed here, so a null second argument throws
                // NullPointerException before the card function is called.
                int intValue = (Integer) forceArg;
                return LogisticMinProgressCardKt.updateLogisticMinProgressCard(modifier, primaryColor, secondaryColor, (OrderDeliveryLogisticMinimumItem) item, changed, defaults, composer, intValue);
            }
            // Every kind other than 0 lands here, so the item must then be a NewComplaintStep or
            // the cast throws ClassCastException.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) forceArg;
                return StepWithNumberKt.restartStepWithNumber(modifier, primaryColor, secondaryColor, (NewComplaintStep) item, changed, defaults, composer, intValue);
            }
        }
    }

    /**
     * Constructor order differs from field order. The item comes after the two colours and kind
     * comes last, matching the target calls rather than the declarations.
     */
    public BasketCardLambda(Modifier modifier, long primaryColor, long secondaryColor, Object item, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.item = item;
        this.changed = changed;
        this.defaults = defaults;
    }
}
