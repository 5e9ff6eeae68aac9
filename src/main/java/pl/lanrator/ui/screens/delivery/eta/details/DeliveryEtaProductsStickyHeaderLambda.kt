/*
 * Sticky header content for the delivery details list. It shows the products section only while
 * the shortages search is not focused, passing its shared state into
 * DeliveryEtaProductsSectionLambda.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

/**
 * columnScope is captured so the ColumnScope variant of AnimatedVisibility can be called inside a
 * lazy item.
 */
class DeliveryEtaProductsStickyHeaderLambda(
    private val columnScope: ColumnScope,
    private val isShortagesFocused: MutableState<Boolean>,
    private val isProductsExpanded: MutableState<Boolean>,
    private val productsCount: State<Int>,
    private val viewModel: DeliveryEtaDetailsViewModel,
    private val clearProductPhrase: () -> Unit,
    private val productQueryValue: MutableState<TextFieldValue>,
    private val isProductsFocused: MutableState<Boolean>,
    private val showNet: State<Boolean>,
    private val isSearchProductsEmpty: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // The ColumnScope overload animates by expanding and shrinking vertically by default.
        // Visibility flips whenever isShortagesFocused changes.
        columnScope.AnimatedVisibility(
            visible = !isShortagesFocused.value,
        ) { DeliveryEtaProductsSectionLambda(isProductsExpanded, productsCount, viewModel, clearProductPhrase, productQueryValue, isProductsFocused, showNet, isSearchProductsEmpty)(this) }
    }
}
