/*
 * Calls the view model's init once, when this composable first enters composition.
 */
package pl.lanrator.ui.screens.contractor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun ContractorInitEffect(viewModel: ContractorViewModel) {
    LaunchedEffect(key1 = Unit) {
            viewModel.init()
    }
}
