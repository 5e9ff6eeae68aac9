package pl.lanrator.ui.screens.basket.confirmation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.navigation.HurtNavigator;

/**
 * Integer callback that pops the navigator using the received value. The argument must be a
 * non-null Integer, or unboxing fails.
 */
public final class ConfirmationIndexNavigation implements Function1 {
    public final int kind;
    public final HurtNavigator navigator;

    public ConfirmationIndexNavigation(HurtNavigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int i = this.kind;
        int intValue = ((Integer) p0).intValue();
        // Kind 0 is the hall screen's, any other the default screen's.
        // Both screens' onStepClick pop, whatever the step.
        this.navigator.pop();
        return Unit.INSTANCE;
    }
}
