/*
 * Serves two home screen actions through one Function0, and the selector decides both the branch
 * and how the untyped target is cast. Selector 0 expects a HurtNavigator and calls replaceAll with
 * a new DebugScreen. Any other selector expects a MutableState and sets it to false.
 */
package pl.lanrator.ui.screens.home;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class HomeScreenActionInvoker implements Function0 {
    public final Object target;
    public final int selector;

    public HomeScreenActionInvoker(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A target whose type does not match its selector throws ClassCastException here.
        switch (this.selector) {
            case 0:
                ((HurtNavigator) this.target).replaceAll(new pl.lanrator.ui.screens.debug.DebugScreen());
                return kotlin.Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
