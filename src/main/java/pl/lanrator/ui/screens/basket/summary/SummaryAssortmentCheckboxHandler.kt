/*
 * Handles the checkbox toggle for one assortment row. When online it asks the view model to check
 * or uncheck only that item's offer type; offline it makes the same dialog-state update as the
 * select-all row.
 */
package pl.lanrator.ui.screens.basket.summary

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.data.basket.summary.AssortmentDetails
import pl.lanrator.ui.components.design.HurtCheckboxSource

internal class SummaryAssortmentCheckboxHandler(
    private val viewModel: SummaryViewModel,
    private val item: AssortmentDetails,
    private val isInternetAvailable: State<Boolean>,
    private val dialogState: MutableState<SummaryDialogsVisible>,
) : (HurtCheckboxSource, Boolean) -> Unit {
    override fun invoke(it: HurtCheckboxSource, checked: Boolean) {
        if (isInternetAvailable.value) {
            // If offerType is null, listOfNotNull yields an empty list, and the view model is
            // still called with it.
            viewModel.checkAssortments(listOfNotNull(item.offerType), checked)
        } else {
            dialogState.value = dialogState.value.copy(true)
        }
    }
}
