/*
 * Builds the dashboard top bar with search and the notification bell, and places the cutoff-hour
 * box and the header box beneath it. The same list state goes to the bar and to the cutoff box's
 * scroll call.
 */
package pl.lanrator.ui.screens.dashboard

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import pl.lanrator.data.db.UserSession
import pl.lanrator.domain.analitics.events.search.SearchSource
import pl.lanrator.ui.components.navigation.ShadowType
import pl.lanrator.ui.components.navigation.TopBar
import pl.lanrator.ui.screens.dashboard.cutoffHour.CutoffHourBox
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardHeaderBox

/**
 * State and session are read inside the lambdas, so each click or recomposition sees the newest
 * values: null cutoff hours show an empty box, a null position scrolls to 0, and a null session
 * counts as zero contractors.
 */
@Composable
internal fun DashboardTopBar(
    listState: LazyListState,
    coroutineScope: CoroutineScope,
    state: State<DashboardState>,
    expandStoreBottomSheet: () -> Job?,
    expandHallBottomSheet: () -> Job,
    session: State<UserSession?>,
) {
    TopBar(
        lazyListState = listState,
        searchEngineVisible = true,
        notificationBellVisible = true,
        bottomContent = { _ ->
            CutoffHourBox(
                cutoffHours = state.value.cutoffHours ?: emptyList(),
                onClick = {
                    scrollTwice(coroutineScope, listState, state.value.scrollableBoxPosition ?: 0)
                },
            )
            // The store picker only makes sense with more than one contractor
            DashboardHeaderBox(
                { expandStoreBottomSheet() },
                { expandHallBottomSheet() },
                (session.value?.contractorsCount ?: 0) > 1,
            )
        },
        shadowType = ShadowType.WHEN_NOT_THE_TOP,
        searchEngineSource = SearchSource.DASHBOARD,
    )
}
