/*
 * Bundles a MutableState, a boolean and a HurtNavigator into a zero-argument action. invoke
 * forwards all three, in that order, to one of six HandleSavedDetailsDialogsKt helpers picked by
 * kind.
 */
package pl.lanrator.ui.screens.orderHistory.details.dialogs;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.orderHistory.details.dialogs.HandleSavedDetailsDialogsKt;

public final class HandleDialogAction implements Function0 {
    public final int kind;
    public final MutableState state;
    /**
     * Passed as the middle argument; its meaning is decided by the helper, not here.
     */
    public final boolean flag;
    public final HurtNavigator navigator;

    /**
     * There is a single constructor, so the argument order is fixed: state, flag, navigator, then
     * kind.
     */
    public HandleDialogAction(MutableState mutableState, boolean flag, HurtNavigator hurtNavigator, int kind) {
        this.kind = kind;
        this.state = mutableState;
        this.flag = flag;
        this.navigator = hurtNavigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HandleSavedDetailsDialogsKt.m(this.state, this.flag, this.navigator);
            case 1:
                return HandleSavedDetailsDialogsKt.a(this.state, this.flag, this.navigator);
            case 2:
                return HandleSavedDetailsDialogsKt.c(this.state, this.flag, this.navigator);
            case 3:
                return HandleSavedDetailsDialogsKt.f(this.state, this.flag, this.navigator);
            case 4:
                return HandleSavedDetailsDialogsKt.d(this.state, this.flag, this.navigator);
            // Kind 5 and every value outside 0 to 4, such as 6 or -1, reach this helper.
            default:
                return HandleSavedDetailsDialogsKt.e(this.state, this.flag, this.navigator);
        }
    }
}
