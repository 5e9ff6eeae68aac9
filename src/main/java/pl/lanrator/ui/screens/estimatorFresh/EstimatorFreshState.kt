/*
 * Holds the product focus and no-internet alert flags; the defaults mean no product is focused and
 * no alert is shown.
 */
package pl.lanrator.ui.screens.estimatorFresh

data class EstimatorFreshState(
	val isProductFocused: Boolean = false,
	val focusedProductId: String? = null,
	val showNoInternetConnectionAlert: Boolean = false,
)
