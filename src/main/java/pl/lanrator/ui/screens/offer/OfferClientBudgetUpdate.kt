package pl.lanrator.ui.screens.offer

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import pl.lanrator.data.budget.ClientBudget

/**
 * Ustawia saldo budżetu klienta i flagę komunikatu o przekroczeniu budżetu.
 *
 * @param clientBudget Saldo budżetu klienta.
 * @param showClientBudgetOverrunDialog Czy wyświetlić komunikat o przekroczeniu budżetu.
 */
class OfferClientBudgetUpdate(
    private val clientBudget: MutableDoubleState,
    private val showClientBudgetOverrunDialog: MutableState<Boolean>,
) : suspend (ClientBudget?) -> Unit {
    override suspend fun invoke(budget: ClientBudget?) {
        // A missing budget reads as a zero balance with no overrun dialog shown.
        clientBudget.doubleValue = budget?.budgetBalance ?: 0.0
        showClientBudgetOverrunDialog.value = budget?.isOverBudget ?: false
    }
}
