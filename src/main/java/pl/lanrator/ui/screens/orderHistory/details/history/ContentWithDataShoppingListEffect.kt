/*
 * When the state reports no shopping list, it collapses the shopping-list sheet first and then
 * clears the flag in the view model.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import kotlinx.coroutines.CoroutineScope
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

internal class ContentWithDataShoppingListEffect(
	private val state: OrderHistoryDetailsViewModel.State,
	private val shoppingListBottomSheetState: BottomSheetState,
	private val viewModel: OrderHistoryDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Compared with false explicitly, so a null flag is skipped just like true.
		if (state.shoppingListExists == false) {
			shoppingListBottomSheetState.collapse()
			viewModel.clearShoppingListExistsFlag()
		}
	}
}
