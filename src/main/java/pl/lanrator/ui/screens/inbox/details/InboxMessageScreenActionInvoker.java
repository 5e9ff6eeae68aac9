/*
 * Routes one of two inbox message screen actions through a single Function0. Selector 0 casts the
 * target to HurtNavigator and returns the result of InboxMessageScreen$Content$5.navigate. Any
 * other selector casts it to State and returns the result of
 * InboxMessageScreen$Content$6.invokeAction. The target's type must match its selector.
 */
package pl.lanrator.ui.screens.inbox.details;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class InboxMessageScreenActionInvoker implements Function0 {
    public final Object target;
    public final int selector;

    public InboxMessageScreenActionInvoker(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return InboxMessageScreen$Content$5.navigate((HurtNavigator) this.target);
            default:
                return InboxMessageScreen$Content$6.invokeAction((State) this.target);
        }
    }
}
