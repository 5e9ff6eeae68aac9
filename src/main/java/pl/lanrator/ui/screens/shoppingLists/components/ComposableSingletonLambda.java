/*
 * Forwards to one of five parameterless handlers from the confirm-changes bar, create-list button
 * and delete-list alert, chosen by kind, and returns that handler's result. Kinds 0 to 3 are
 * matched explicitly, and every other value reaches onDismiss.
 */
package pl.lanrator.ui.screens.shoppingLists.components;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonLambda implements Function0 {
    /**
     * This is the only captured value, so two instances with the same kind behave identically.
     */
    public final int kind;

    public ComposableSingletonLambda(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ComposableSingletons$ConfirmChangesBarKt$2.onConfirmClick();
            case 1:
                return ComposableSingletons$ConfirmChangesBarKt$2.onCancelClick();
            case 2:
                return ComposableSingletons$CreateShoppingListButtonKt$lambda$505582852$1.onClick();
            case 3:
                return ComposableSingletons$DeleteListAlertKt$3.onConfirm();
            default:
                return ComposableSingletons$DeleteListAlertKt$3.onDismiss();
        }
    }
}
