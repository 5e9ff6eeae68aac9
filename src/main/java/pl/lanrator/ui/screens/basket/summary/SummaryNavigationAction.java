/*
 * No-argument callback whose target type depends on kind. Kinds 0 and 1 pop the HurtNavigator, and
 * any other kind counts the errors held by a DataToRecreateAsOverlay.
 */
package pl.lanrator.ui.screens.basket.summary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.basket.components.header.DataToRecreateAsOverlay;

public final class SummaryNavigationAction implements Function0 {
    public final int kind;
    public final Object target;

    public SummaryNavigationAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 1:
                ((HurtNavigator) this.target).pop();
                return Unit.INSTANCE;
            // This branch returns an Integer count rather than Unit, so callers of this kind read
            // the result.
            default:
                return ((DataToRecreateAsOverlay) this.target).getErrors().size();
        }
    }
}
