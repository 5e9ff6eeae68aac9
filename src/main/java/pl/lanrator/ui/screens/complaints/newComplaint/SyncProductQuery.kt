/*
 * When the keyboard is hidden and a surplus complaint type has a selected product, copies that
 * product's name from the product list into the view model's product query.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import androidx.compose.runtime.State

internal suspend fun syncProductQuery(
    keyboardIsShown: State<Boolean>,
    state: State<NewComplaintsState>,
    viewModel: NewComplaintViewModel,
) {
    if (!keyboardIsShown.value) {
        val selectedComplaint = state.value.selectedComplaintType
        if (selectedComplaint?.isSurplus() == true && state.value.productSelected != null) {
            // If the product list is null or lacks the selected id, the name is null and the query
            // is left unchanged.
            val selectedProductName = state.value.product.value
                ?.find { it.productId == state.value.productSelected?.productId }
                ?.productName
            selectedProductName?.let { viewModel.updateProductsQuery(it) }
        }
    }
}
