/*
 * Renders a small info icon button that, on tap, launches a coroutine in the caller's scope which
 * builds ExpandShortagesHelpSheet around the given bottom sheet state and invokes it. The scope
 * and sheet state are owned by the caller and are only read here.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

internal class DeliveryEtaShortagesHelpButton(
    private val scope: CoroutineScope,
    private val state: BottomSheetState
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.size(20.dp)
        IconButton(
            onClick = {
                scope.launch {
                    // onClick is not a suspend context, so the call is wrapped in launch on the
                    // caller-supplied scope.
                    ExpandShortagesHelpSheet(state)()
                }
            },
            modifier = modifier
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_info_circle),
                contentDescription = null
            )
        }
    }
}
