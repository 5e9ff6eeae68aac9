package pl.lanrator.ui.base

import kotlinx.coroutines.flow.SharedFlow
import pl.lanrator.data.basket.api.SaveBudgetMessage

/**
 * Manager pozwala na wyświetlenie tooltipa budżetu klienta
 * */
interface IClientBudgetTooltipManager {
    /**
     * Zdarzenia związane z tooltipem budżetu klientów
     * */
    val tooltipEvents: SharedFlow<ClientBudgetTooltipManager.TooltipEvents>

    /**
     * Ustawienie workflow tooltipa budżetu klienta
     * */
    fun setWorkFlow(workFlow: ClientBudgetTooltipWorkFlow)

    /**
     * Otwiera tooltip budżetu klienta
     */
    fun openTooltip(
        message: SaveBudgetMessage,
        key: ClientBudgetTooltipKey,
        lowestBudgetNetPrice: Double = 0.0,
        budgetNetPrice: Double = 0.0
    )

    /**
     * Zamyka tooltip budżetu klienta
     * */
    fun onCloseTooltip()
}
