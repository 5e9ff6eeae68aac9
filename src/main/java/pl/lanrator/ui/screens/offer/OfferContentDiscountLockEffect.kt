/*
 * Builds an effect body that opens the discount lock dialog when a lock is reported and no
 * highlight is active, using a global flag to allow it once.
 */
package pl.lanrator.ui.screens.offer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.Cfg
import pl.lanrator.data.basket.api.DiscountLockResponse
import pl.lanrator.ui.components.highlighting.engine.HighlightorStateValue

internal fun OfferContentDiscountLockEffect(
    highlightorStateValue: State<HighlightorStateValue>,
    isDiscountLocked: State<DiscountLockResponse?>,
    showDiscountLockDialog: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
        if ( highlightorStateValue.value != HighlightorStateValue.ACTIVE &&
            isDiscountLocked.value?.discountLock == true ) {
            // Clearing the flag stops later runs from reopening the dialog until the flag is set
            // to true again.
            if (Cfg.Flags.offerDiscountLockAllowRequest) {
                showDiscountLockDialog.value = true
                Cfg.Flags.offerDiscountLockAllowRequest = false
            }
        }
}
