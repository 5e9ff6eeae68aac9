/*
 * A zero-argument callback keyed only by its integer kind, dispatching to one of seven top bar
 * handlers. Kinds 0 to 4 reach composable click handlers, kind 5 a dismiss, and any other value a
 * click.
 */
package pl.lanrator.ui.components.navigation;

import kotlin.jvm.functions.Function0;

public final class TopBarComposableAction implements Function0 {
    public final int kind;

    public TopBarComposableAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$TopBarKt$2.onClick();
            case 1:
                return ComposableSingletons$TopBarKt$3.onClick();
            case 2:
                return ComposableSingletons$TopBarKt$4.onClick();
            case 3:
                return ComposableSingletons$TopBarKt$5.onClick();
            case 4:
                return ComposableSingletons$TopBarKt$lambda$575817376$1.onClick();
            case 5:
                // Kind 5 and the default branch use handlers on the same TopBar holder, one
                // dismissing and the other clicking.
                return TopBarKt$TopBar$4$4.onDismiss();
            default:
                return TopBarKt$TopBar$4$4.onClick();
        }
    }
}
