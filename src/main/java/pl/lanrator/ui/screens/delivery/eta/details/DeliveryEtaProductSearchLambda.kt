/*
 * Renders the product search bar with a net/gross price switch and a divider under it. Typing
 * updates a local text field state and sends the plain text to DeliveryEtaDetailsViewModel. Focus
 * changes go only into isProductsFocused, which sibling items read to hide themselves. The switch
 * value goes to the view model negated. Callbacks are remembered so recompositions reuse the same
 * lambda instances.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.HurtSearchWithSwitchNettoBrutto
import pl.lanrator.ui.theme.GrayD8
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.White

/**
 * Holds shared state holders; it reads and writes them but creates none.
 */
class DeliveryEtaProductSearchLambda(
    private val viewModel: DeliveryEtaDetailsViewModel,
    private val clearProductPhrase: () -> Unit,
    private val productQueryValue: MutableState<TextFieldValue>,
    private val isProductsFocused: MutableState<Boolean>,
    private val showNet: State<Boolean>,
    private val isSearchProductsEmpty: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(modifier = Modifier.background(White)) {
            HurtSearchWithSwitchNettoBrutto(
                modifier = Modifier.padding(bottom = 8.dp).padding(horizontal = 16.dp),
                queryValue = productQueryValue.value,
                onValueChange = remember(viewModel) { { value: TextFieldValue -> onProductQueryChanged(viewModel, productQueryValue, value) } },
                rightAction = clearProductPhrase,
                onEditFocusChanged = remember { { focused: Boolean -> onProductsFocusChanged(isProductsFocused, focused) } },
                isBrutto = !showNet.value,
                onSwitch = remember(viewModel) { { isNet: Boolean -> onShowNettoChanged(viewModel, isNet) } },
            )
            // The divider is darker when isSearchProductsEmpty is true and lighter otherwise.
            HorizontalDivider(color = if (isSearchProductsEmpty.value) GrayD8 else GrayEF)
        }
    }

    companion object {
        private fun onShowNettoChanged(deliveryEtaDetailsViewModel: DeliveryEtaDetailsViewModel, isNet: Boolean): Unit {
            // Example: a switch value of true is stored as showNetto false.
            deliveryEtaDetailsViewModel.updateShowNetto(isNet.not())
        }

        private fun onProductQueryChanged(deliveryEtaDetailsViewModel: DeliveryEtaDetailsViewModel, mutableState: MutableState<TextFieldValue>, it: TextFieldValue) {
            // The full TextFieldValue is stored locally so cursor and selection are kept, while
            // the view model receives only the text.
            mutableState.value = it
            deliveryEtaDetailsViewModel.updateProductQuery(it.text)
        }

        private fun onProductsFocusChanged(mutableState: MutableState<Boolean>, focused: Boolean): Unit {
            mutableState.value = focused
        }
    }
}
