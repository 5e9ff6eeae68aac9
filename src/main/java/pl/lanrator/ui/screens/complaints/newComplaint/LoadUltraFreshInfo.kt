/*
 * Updates the API kind, then asks for ultra-fresh information only when the selected product,
 * looked up by productId, is ultra-fresh and no limit is stored yet.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import androidx.compose.runtime.State

fun loadUltraFreshInfo(viewModel: NewComplaintViewModel, state: State<NewComplaintsState>) {
    viewModel.updateApiKind()
    val products = state.value.product.value
    val selectedProduct = products?.firstOrNull { it.productId == state.value.productSelected?.productId }
    if (selectedProduct?.isUltraFresh == true && state.value.ultraFreshComplaintLimit == null) {
        viewModel.getUltraFreshInformation()
    }
}
