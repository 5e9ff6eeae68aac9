/*
 * Captures the arguments of one of two composable calls so that they can be replayed through a
 * Function2 that takes a Composer and an int. Type 0 stores a Modifier, a flag, a Function1, a
 * float and a Function3 for the dropdown box. Type 1 stores AssortmentDetails, a Function2, a
 * flag, a Function0 and a float for the assortment item. invoke unboxes its second argument and
 * passes it, together with the Composer and every stored field, to the matching recompose helper.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.lanrator.data.basket.summary.AssortmentDetails;
import pl.lanrator.ui.components.dropdown.ExposedDropdownMenuKt;
import pl.lanrator.ui.screens.basket.summary.components.assortment.AssortmentItemKt;

public final class ComposableLambda2 implements Function2 {

    public final int changed;
    public final Function contentLambda;
    public final int defaultFlags;
    public final boolean flag;
    public final Object subject;
    public final Function trailingLambda;
    public final float weight;
    public final int type;

    /**
     * The alpha argument is stored in weight. The values changed and flags are kept unmodified and
     * passed back in the same positions on every invoke.
     */
    public ComposableLambda2(Modifier modifier, boolean flag, Function1 function1, float alpha, Function3 trailingLambda, int changed, int flags) {
        this.type = 0;
        this.subject = modifier;
        this.flag = flag;
        this.contentLambda = function1;
        this.weight = alpha;
        this.trailingLambda = trailingLambda;
        this.changed = changed;
        this.defaultFlags = flags;
    }

    /**
     * The argument order differs from the other constructor. Here the flag comes third and the
     * Function0 lands in trailingLambda, which the default branch casts back to Function0.
     */
    public ComposableLambda2(AssortmentDetails assortmentDetails, Function2 function2, boolean flag, Function0 function0, float alpha, int changed, int flags) {
        this.type = 1;
        this.subject = assortmentDetails;
        this.contentLambda = function2;
        this.flag = flag;
        this.trailingLambda = function0;
        this.weight = alpha;
        this.changed = changed;
        this.defaultFlags = flags;
    }

    @Override
    public Object invoke(Object o, Object i) {
        // If i is not an Integer, the cast throws ClassCastException. If i is null, the unboxing
        // throws NullPointerException.
        int intValue = (Integer) i;
        switch(type) {
            case 0: {
                return ExposedDropdownMenuKt.recomposeExposedDropdownMenuBox((Modifier) subject, flag, (Function1) contentLambda, weight, (Function3) trailingLambda, changed, defaultFlags, ((Composer) o), intValue);
            }

            default: {
                return AssortmentItemKt.recomposeAssortmentItem((AssortmentDetails) subject,  (Function2) contentLambda, flag, (Function0) trailingLambda, weight,  changed,  defaultFlags, ((Composer)o), intValue);
            }
        }
    }
}
