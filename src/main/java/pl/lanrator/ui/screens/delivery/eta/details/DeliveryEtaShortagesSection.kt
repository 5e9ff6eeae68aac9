/*
 * Lays out the shortages block: a divider, a section heading carrying the shortage count and a
 * help button, and below it the search content, which animates in and out with the expanded flag.
 * All state objects come from the caller and are passed down unchanged, so the heading and the
 * visibility animation share the same expanded flag. The help button and the search content are
 * built anew from these fields on each composition.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.R
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryEtaSection
import pl.lanrator.ui.theme.GrayD8

internal class DeliveryEtaShortagesSection(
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
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalDivider(color = GrayD8)
            // The count is shown as text, so 3 becomes "3". The expanded state is passed as the
            // MutableState itself rather than its value, so whatever DeliveryEtaSection does with
            // it works on the same flag that the AnimatedVisibility below observes.
            DeliveryEtaSection(
                stringResource(id = R.string.delivery_eta_shortages),
                shortagesCount.value.toString(),
                isShortagesExpanded
            ) {
                DeliveryEtaShortagesHelpButton(
                    scope = scope,
                    state = shortagesHelpSheetState
                )()
            }
            // The search field is only shown while the section is expanded
            AnimatedVisibility(visible = isShortagesExpanded.value) {
                // Invoked with this, the AnimatedVisibilityScope of the enclosing animation.
                DeliveryEtaShortagesSearchContent(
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
}
