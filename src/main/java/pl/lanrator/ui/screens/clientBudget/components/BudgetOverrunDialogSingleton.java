package pl.lanrator.ui.screens.clientBudget.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stateless dismiss action of the dialog's preview, which does nothing (onDismiss = {}).
 */
public final class BudgetOverrunDialogSingleton implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
