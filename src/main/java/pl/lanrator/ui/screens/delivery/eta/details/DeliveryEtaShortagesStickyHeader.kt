/*
 * Wraps the shortages section for use as a sticky header in a lazy list and hides it with an
 * animation while the products search is focused. It relies on a ColumnScope captured at
 * construction, so it must be created inside a Column's content. Every other field is forwarded
 * unchanged to DeliveryEtaShortagesSection.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

internal class DeliveryEtaShortagesStickyHeader(
    private val columnScope: ColumnScope,
    private val isProductsFocused: MutableState<Boolean>,
    private val isShortagesExpanded: MutableState<Boolean>,
    private val shortagesCount: State<Int>,
    private val scope: CoroutineScope,
    private val shortagesHelpSheetState: BottomSheetState,
    private val viewModel: DeliveryEtaDetailsViewModel,
    private val clearShortagesPhrase: Function0<Unit>,
    private val shortagesQueryValue: MutableState<TextFieldValue>,
    private val isShortagesFocused: MutableState<Boolean>,
    private val showNet: State<Boolean>,
    private val isSearchShortagesEmpty: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(stickyHeaderScope: LazyItemScope, index: Int) {
        // Hidden while the products search has focus
        columnScope.AnimatedVisibility(
            visible = !isProductsFocused.value
        ) {
            // The ColumnScope overload of AnimatedVisibility uses the default vertical expand and
            // shrink combined with a fade, so the header collapses its height rather than only
            // fading out. Here this is the resulting AnimatedVisibilityScope, which is handed to
            // the section.
            DeliveryEtaShortagesSection(
                isShortagesExpanded = isShortagesExpanded,
                shortagesCount = shortagesCount,
                scope = scope,
                shortagesHelpSheetState = shortagesHelpSheetState,
                viewModel = viewModel,
                clearShortagesPhrase = clearShortagesPhrase,
                shortagesQueryValue = shortagesQueryValue,
                isShortagesFocused = isShortagesFocused,
                showNet = showNet,
                isSearchShortagesEmpty = isSearchShortagesEmpty
            )(this)
        }
    }
}
