/*
 * Composes the basket header for the summary step. It passes the step list, current credit and
 * concession limits, connectivity and the shared overlay-position flow to BasketHeader. Back
 * navigation pops the navigator, and a step tap acts only for the base basket step.
 */
package pl.lanrator.ui.screens.basket.summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.MutableStateFlow
import pl.lanrator.data.basket.BasketCreditLimits
import pl.lanrator.data.concession.ConcessionKind
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.basket.components.header.BasketHeader
import pl.lanrator.ui.screens.basket.components.header.DataToRecreateAsOverlay
import pl.lanrator.ui.screens.basket.data.BasketStep
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability

class SummaryScreenHeader(
    private val basketSteps: List<BasketStep>,
    private val navigator: HurtNavigator,
    private val onGloballyPositionedState: MutableStateFlow<DataToRecreateAsOverlay?>,
    private val creditLimits: State<BasketCreditLimits>,
    private val missingConcessions: State<Map<ConcessionKind, ConcessionAvailability>>,
    private val isInternetAvailable: State<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Index 1 is used as the active step, so basketSteps needs at least two entries or this
        // throws IndexOutOfBoundsException.
        val currentStep = basketSteps[1]
        // The State values are read here, so the header recomposes when limits or connectivity
        // change.
        BasketHeader(
            steps = basketSteps,
            activeStep = currentStep,
            onBackClick = remember(navigator) { { navigator.pop() } },
            // Going back to the base basket step leaves the summary screen
            onStepClick = remember(navigator) {
                { step: Int ->
                    if (step == BasketStep.BASE_BASKET.number) {
                        // Taps on any other step number are ignored.
                        navigator.pop()
                    }
                }
            },
            creditLimits = creditLimits.value,
            concessionLimits = missingConcessions.value,
            internetConnection = isInternetAvailable.value,
            dataToRecreateAsOverlay = onGloballyPositionedState,
        )
    }
}
