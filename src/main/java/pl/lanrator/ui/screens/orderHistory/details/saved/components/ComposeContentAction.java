/*
 * Captures the arguments of one of two composable functions so they can be called later as a
 * Function2 of a Composer and an Integer. Variant 0 feeds the saved order's freebies product row
 * and variant 1 the Fenix top bar. Both share four boolean fields, the changed and defaults ints
 * and three Object slots whose types depend on the variant.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fendedex.fenix.v2.presentation.components.FenixTopBarKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentAction implements Function2 {
    // Selects which composable invoke() renders
    public final int variant;
    public final Object leading;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Object middle;
    public final boolean fourthFlag;
    public final Object trailing;
    public final int changed;
    public final int defaults;

    /**
     * For the top bar, leading and middle are the two Function0 callbacks and trailing holds the
     * String.
     */
    public ComposeContentAction(boolean firstFlag, boolean secondFlag, Function0 leading, Function0 middle, String trailing, boolean thirdFlag, boolean fourthFlag, int changed, int defaults) {
        this.variant = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.leading = leading;
        this.middle = middle;
        this.trailing = trailing;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * For the freebies row, leading is the Modifier, middle the Pair and trailing the Function1.
     */
    public ComposeContentAction(Modifier modifier, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Pair pair, boolean fourthFlag, Function1 function, int changed, int defaults) {
        this.variant = 0;
        this.leading = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.middle = pair;
        this.fourthFlag = fourthFlag;
        this.trailing = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int defaultMask;
        // The constructors only set 0 or 1, so the default branch is always the top bar.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                defaultMask = this.defaults;
                Modifier modifier = (Modifier) this.leading;
                // changedArg must be an Integer; it is unboxed and passed after the Composer,
                // apart from the stored changed value captured at construction.
                return OrderSavedDetailsFreebiesProductKt.updateOrderSavedDetailsFreebiesProduct(modifier, this.firstFlag, this.secondFlag, this.thirdFlag, (Pair) this.middle, this.fourthFlag, (Function1) this.trailing, this.changed, defaultMask, composer, ((Integer) changedArg).intValue());
            default:
                Composer barComposer = (Composer) composerArg;
                defaultMask = this.defaults;
                boolean first = this.firstFlag;
                boolean second = this.secondFlag;
                // Same tail as the freebies call: stored changed, defaults, then the Composer and
                // the unboxed changedArg.
                return FenixTopBarKt.updateFenixTopBar(first, second, (Function0) this.leading, (Function0) this.middle, (String) this.trailing, this.thirdFlag, this.fourthFlag, this.changed, defaultMask, barComposer, ((Integer) changedArg).intValue());
        }
    }
}
