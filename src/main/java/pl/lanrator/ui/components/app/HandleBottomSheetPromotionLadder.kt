/*
 * Shows a promotion-ladder bottom sheet whenever the injected HurtHandleEventsService emits
 * ShowPromotionLadder, and keeps that event's params in remembered state until the sheet's
 * callback clears them.
 */
package pl.lanrator.ui.components.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import org.koin.compose.koinInject
import pl.lanrator.ui.base.HurtHandleEventsService
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState

@Composable
fun HandleBottomSheetPromotionLadder() {
    val hurtHandleEventsService = koinInject<HurtHandleEventsService>()
    val paramsState = remember { mutableStateOf<BottomSheetPromotionLadderParams?>(null) }
    // The first parameter keeps its default; only the tag is passed.
    val bottomSheetState = rememberBottomSheetState(tag = "please_pause_scanner_while_im_visible")
    // Keyed on Unit, so collection starts once and lasts as long as this composable stays
    // composed.
    LaunchedEffect(Unit) {
        hurtHandleEventsService.events.collect {
            when (it) {
                is HurtHandleEventsService.Event.ShowPromotionLadder -> {
                    // Params are stored before expanding so the sheet opens with them.
                    paramsState.value = it.params
                    bottomSheetState.expand()
                }
            }
        }
    }
    // The sheet is composed even while params are null.
    paramsState.value
        .let { BottomSheetPromotionLadder(bottomSheetState, it) { paramsState.value = null } }
}
