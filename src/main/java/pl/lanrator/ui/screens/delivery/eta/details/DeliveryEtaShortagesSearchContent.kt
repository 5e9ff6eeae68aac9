/*
 * Shows the shortages search field with its net/gross switch above a divider, on a white
 * background. Each keystroke is written to the caller's query state and forwarded as plain text to
 * the view model. Focus changes and the switch also update shared state or the view model, while
 * the clear action is the caller's callback. The divider color follows the caller-held
 * empty-search flag.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.HurtSearchWithSwitchNettoBrutto
import pl.lanrator.ui.theme.GrayD8
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.White

internal class DeliveryEtaShortagesSearchContent(
    private val viewModel: DeliveryEtaDetailsViewModel,
    private val clearShortagesPhrase: Function0<Unit>,
    private val shortagesQueryValue: MutableState<TextFieldValue>,
    private val isShortagesFocused: MutableState<Boolean>,
    private val showNet: State<Boolean>,
    private val isSearchShortagesEmpty: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier.background(White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The full TextFieldValue is stored so the cursor and selection survive recomposition,
            // while the view model gets only the text. The switch speaks in gross terms while the
            // state holds net, so both directions invert: showNet true passes isBrutto false, and
            // a switch callback with it = true calls updateShowNetto(false).
            HurtSearchWithSwitchNettoBrutto(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                queryValue = shortagesQueryValue.value,
                onValueChange = {
                    shortagesQueryValue.value = it
                    viewModel.updateShortagesQuery(it.text)
                },
                rightAction = clearShortagesPhrase,
                onEditFocusChanged = { isShortagesFocused.value = it },
                isBrutto = !showNet.value,
                onSwitch = { viewModel.updateShowNetto(!it) }
            )
            // GrayD8 while the search is flagged empty, GrayEF otherwise.
            HorizontalDivider(
                color = if (isSearchShortagesEmpty.value) GrayD8 else GrayEF
            )
        }
    }
}
