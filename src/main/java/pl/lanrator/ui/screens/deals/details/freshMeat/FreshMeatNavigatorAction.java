/*
 * A no-argument callback that either pops the stored navigator and returns Unit (kind 0) or, for
 * any other kind, runs the stored Function0 and returns its result.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

public final /* synthetic */ class FreshMeatNavigatorAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object argument;

    public /* synthetic */ FreshMeatNavigatorAction(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((HurtNavigator) this.argument).pop();
                return Unit.INSTANCE;
            default:
                // Here the class only wraps another callback, so argument must be a Function0 for
                // every kind except 0.
                return ((Function0) this.argument).invoke();
        }
    }
}
