/*
 * Holds a MutableState and a HurtNavigator and, when invoked with no arguments, calls one of five
 * handlers chosen by kind, each taking the state and then the navigator. The two constructors
 * differ only in parameter order and store the same fields.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.delivery.statistic.box.DeliveryStatisticsBoxKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxComponentKt;
import pl.lanrator.ui.screens.orderHistory.details.dialogs.HandleSavedDetailsDialogsKt;

public final class NavigatorAction implements Function0 {
    public final int kind;
    public final HurtNavigator navigator;
    public final MutableState state;

    public NavigatorAction(MutableState mutableState, HurtNavigator hurtNavigator, int kind) {
        this.kind = kind;
        this.state = mutableState;
        this.navigator = hurtNavigator;
    }

    /**
     * Gives the same result as the other constructor; Java chooses between the two by the static
     * types of the first two arguments.
     */
    public NavigatorAction(HurtNavigator hurtNavigator, MutableState mutableState, int kind) {
        this.kind = kind;
        this.navigator = hurtNavigator;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 go to HandleSavedDetailsDialogsKt, while 3 and the default go to
                // other screens' helpers.
                return HandleSavedDetailsDialogsKt.h(this.state, this.navigator);
            case 1:
                return HandleSavedDetailsDialogsKt.j(this.state, this.navigator);
            case 2:
                return HandleSavedDetailsDialogsKt.k(this.state, this.navigator);
            case 3:
                return OccasionsBoxComponentKt.c(this.state, this.navigator);
            // Any kind outside 0 to 3, such as 4 or 9, runs this handler instead of failing.
            default:
                return DeliveryStatisticsBoxKt.d(this.state, this.navigator);
        }
    }
}
