/*
 * A one-argument callback holding one untyped value and a kind. Kinds 0 and 1 take a Koin module
 * and declare the top bar or sidebar view model in it using the stored UserService. Any other kind
 * passes a TextFieldValue to the header search's change handler.
 */
package pl.lanrator.ui.components.navigation;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

import pl.lanrator.domain.user.UserService;

public final class TopBarModuleTextAction implements Function1 {
    public final int kind;
    public final Object first;

    public TopBarModuleTextAction(Object obj, int i) {
        this.kind = i;
        this.first = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both the stored value and the argument are cast according to the kind, so each instance
        // must be built for exactly one of these uses.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$TopBarKt$2.declareTopBarViewModel((UserService) this.first, (org.koin.core.module.Module) obj);
            case 1:
                return ComposableSingletons$TopBarKt$4.declareSidebarViewModel((UserService) this.first, (org.koin.core.module.Module) obj);
            default:
                return HeaderContentKt$HeaderContent$1$1$4.onValueChange((HeaderSearch) this.first, (TextFieldValue) obj);
        }
    }
}
