/*
 * A zero-argument callback that stores two untyped values and an integer kind. When invoked, it
 * casts the two values for one of two click handlers and returns that handler's result.
 */
package pl.lanrator.ui.components.dialog;

import kotlin.jvm.functions.Function0;

import pl.lanrator.data.offer.TradeAction;
import pl.lanrator.ui.navigation.HurtNavigator;

public final class DialogActionCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogActionCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 treats both values as Function0 for the internet error dialog's click. Every
        // other kind, including negative ones, casts them to a HurtNavigator and a TradeAction. A
        // mismatched pair therefore fails with ClassCastException only when the callback runs.
        switch (this.kind) {
            case 0:
                return InternetErrorDialogKt$InternetErrorDialog$6.onClick((Function0) this.first, (Function0) this.second);
            default:
                return ProgramsAndActionsDialogKt$ProgramsAndActionsDialog$1.onActionClick((HurtNavigator) this.first, (TradeAction) this.second);
        }
    }
}
