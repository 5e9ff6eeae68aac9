/*
 * Captures the full argument list of either an order composable or a store component so it can be
 * rerun later from a Composer and an Integer. The two constructors fill the same fields with
 * different types. For an order, the four value slots hold an OrderData, a Function1 and two
 * Function0 callbacks; for a store, they hold three Strings and a TextStyle. The six flags are
 * taken in each target's own parameter order. invoke unpacks the slots with matching casts and
 * forwards them with changed, changedExtra and defaults, returning whatever the target returns.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.orderHistory.list.components.OrderData;
import pl.lanrator.ui.screens.orderHistory.list.components.OrderKt;
import pl.lanrator.ui.screens.velviLio.components.StoreComponentKt;

public final class OrderOrStoreContent implements Function2 {
    // selects which composable invoke() restarts: 0 for an order, otherwise a store
    public final int kind;
    public final Modifier modifier;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /**
     * Value slots hold OrderData, Function1, Function0 and Function0 for kind 0, and String,
     * String, String and TextStyle for kind 1.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    /**
     * Both changed words and defaults are forwarded unchanged; only the Integer passed to invoke
     * varies between runs.
     */
    public final int changed;
    public final int changedExtra;
    public final int defaults;

    /**
     * Store variant: sets kind 1, which invoke routes to the default branch.
     */
    public OrderOrStoreContent(Modifier modifier, Function0 primaryAction, Function0 secondaryAction, String firstValue, String secondValue, String thirdValue, TextStyle fourthValue, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag, int changed, int changedExtra, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    /**
     * Order variant: sets kind 0, storing a Function1 in secondValue and two further Function0
     * callbacks in thirdValue and fourthValue. The flags after firstFlag are split around the
     * OrderData and the callbacks.
     */
    public OrderOrStoreContent(Modifier modifier, boolean firstFlag, OrderData firstValue, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Function1 secondValue, Function0 primaryAction, Function0 secondaryAction, Function0 thirdValue, Function0 fourthValue, boolean fifthFlag, boolean sixthFlag, int changed, int changedExtra, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.firstValue = firstValue;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.secondValue = secondValue;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // kind is assigned only in the constructors, so each branch's casts always match the types
        // its constructor stored; a null obj2 fails on unboxing.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                return OrderKt.orderNoOverrides(this.modifier, this.firstFlag, (OrderData) this.firstValue, this.secondFlag, this.thirdFlag, this.fourthFlag, (Function1) this.secondValue, this.primaryAction, this.secondaryAction, (Function0) this.thirdValue, (Function0) this.fourthValue, this.fifthFlag, this.sixthFlag, this.changed, this.changedExtra, this.defaults, composer, ((Integer) obj2).intValue());
            default:
                Composer composer2 = (Composer) obj;
                return StoreComponentKt.renderStoreComponent(this.modifier, this.primaryAction, this.secondaryAction, (String) this.firstValue, (String) this.secondValue, (String) this.thirdValue, (TextStyle) this.fourthValue, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.fifthFlag, this.sixthFlag, this.changed, this.changedExtra, this.defaults, composer2, ((Integer) obj2).intValue());
        }
    }
}
