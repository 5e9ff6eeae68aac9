package pl.lanrator.ui.screens.clientBudget.components;

import kotlin.jvm.functions.Function0;

/**
 * Stateless provider that returns the shared dismiss action from the composable singletons.
 */
public final class BudgetOverrunDialogSingleton implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$BudgetOverrunDialogKt$2.dismissAction();
    }
}
