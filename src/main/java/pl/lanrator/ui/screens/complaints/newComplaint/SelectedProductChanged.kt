/*
 * Tells whether a product id differs from the selected product's id. When nothing is selected,
 * this always counts as changed.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

private fun NewComplaintsState.isSelectedProductChanged(s: String): Boolean {
    return productSelected?.productId != s
}
