/*
 * Renders the collapsible products section: a top divider, a header showing the product count, and
 * the search bar. The search bar slides in and out with isProductsExpanded. All state holders pass
 * straight through to DeliveryEtaProductSearchLambda.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import pl.lanrator.R
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryEtaSection
import pl.lanrator.ui.theme.GrayD8

class DeliveryEtaProductsSectionLambda(private val isProductsExpanded: MutableState<Boolean>, private val productsCount: State<Int>, private val viewModel: DeliveryEtaDetailsViewModel, private val clearProductPhrase: () -> Unit, private val productQueryValue: MutableState<TextFieldValue>, private val isProductsFocused: MutableState<Boolean>, private val showNet: State<Boolean>, private val isSearchProductsEmpty: MutableState<Boolean>) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column {
            HorizontalDivider(color = GrayD8)
            // The count is shown as text, e.g. 12 becomes "12". The header receives the expansion
            // MutableState itself rather than its value.
            DeliveryEtaSection(stringResource(R.string.delivery_eta_products), productsCount.value.toString(), isProductsExpanded)
            // A fresh search lambda is built whenever this block recomposes and is invoked with
            // the AnimatedVisibilityScope.
            AnimatedVisibility(isProductsExpanded.value) { DeliveryEtaProductSearchLambda(viewModel, clearProductPhrase, productQueryValue, isProductsFocused, showNet, isSearchProductsEmpty)(this) }
        }
    }
}
