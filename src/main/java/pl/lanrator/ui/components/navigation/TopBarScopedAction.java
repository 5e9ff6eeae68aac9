/*
 * A two-argument callback with one stored value and a kind. Kinds 0 and 1 build the top bar or
 * sidebar view model from the stored UserService, a Koin scope and its parameters. Any other kind
 * reports a selected tab and its index to the header options.
 */
package pl.lanrator.ui.components.navigation;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import pl.lanrator.domain.user.UserService;
import pl.lanrator.ui.components.tabs.Tab;

public final class TopBarScopedAction implements Function2 {
    public final int kind;
    public final Object first;

    public TopBarScopedAction(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$TopBarKt$2.createTopBarViewModel((UserService) this.first, (Scope) obj, (ParametersHolder) obj2);
            case 1:
                return ComposableSingletons$TopBarKt$4.createSidebarViewModel((UserService) this.first, (Scope) obj, (ParametersHolder) obj2);
            default:
                // The index arrives boxed as an Integer and is unboxed here, so a null second
                // argument throws NullPointerException.
                return HeaderContentKt$HeaderContent$1$1$5.onTabSelected((HeaderOptions) this.first, (Tab) obj, ((Integer) obj2).intValue());
        }
    }
}
