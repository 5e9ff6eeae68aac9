/*
 * Shows the filter list in a bottom sheet that sits below the top bar, and passes the given
 * filters and coroutine scope on to FiltersLayout. When FiltersLayout reports a result, an
 * accepted one collapses the sheet first, and then the caller's suspend callback runs. A rejected
 * result skips the collapse but still runs the callback.
 */
package pl.lanrator.ui.components.filters

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

@Composable
fun FiltersBottomSheet(
    sheetState: BottomSheetState,
    scope: CoroutineScope = rememberCoroutineScope(),
    filters: Filters<*, *>,
    onFiltersAccepted: suspend () -> Unit = {},
) {
    // The content lambda reads filters through this state, so it sees a newly passed filters
    // object without the lambda being rebuilt.
    val updatedFilters by rememberUpdatedState(filters)

    BottomSheet(
        state = sheetState,
        modifier = Modifier.padding(top = topBarHeight),
        content = {
            FiltersLayout(
                modifier = Modifier,
                filters = updatedFilters,
                scope = scope,
                onFiltersAccepted = { accepted ->
                    if (accepted) {
                        sheetState.collapse()
                    }

                    onFiltersAccepted()
                },
            )
        },
    )
}
