package pl.lanrator.ui.screens.dashboard.dashboardBoxes

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.dashboard.DashboardLeaflet
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.dashboard.box.DashboardBox
import pl.lanrator.ui.screens.dashboard.box.components.DashboardBoxTallerioLayout
import pl.lanrator.ui.screens.tallerio.TallerioScreen
import pl.lanrator.ui.theme.White as white

@Composable
fun DashboardTallerioBox() {
    val hurtNavigator = LocalHurtNavigator.current
    val hasInternetConnectionValue = rememberHasInternetConnection()

    val vm = koinHurtModel<DashboardTallerioBoxViewModel>()

    val tallerio by vm.tallerio.collectAsState()

    // Keeps at most 8 unique tallerio, newest dateFrom first, with ties ordered by leafletId, so
    // the box shows at most 4 pages of two.
    val messagesInARow = remember(tallerio) {
        tallerio
            .distinctBy { it.leafletId }
            .sortedWith(compareByDescending<DashboardLeaflet> { it.dateFrom }.thenBy { it.leafletId })
            .take(8)
            .let {
                // An odd count gets a trailing null so chunked(2) yields only full pairs; 5
                // tallerio become 6 items, which make 3 pairs, the last being (fifth, null).
                if (it.size % 2 != 0) it + null
                else it
            }
            .chunked(2)
            .map { list ->
                Pair(list[0], list.getOrNull(1))
            }
    }

    // trigger init every time basket refresh
    val baskets = koinInject<Baskets>()
    val activeBasket by baskets.active.collectAsState()

    // Keying on activeBasket reruns init whenever the active basket changes, so the tallerio are
    // reloaded from the DAO for the current sales channel.
    LaunchedEffect(Unit, activeBasket) {
        vm.init()
    }

    DashboardBox(
        headerIcon = R.drawable.icon_promotions_newsletter,
        title = stringResource(R.string.tallerio),
        onHeaderClick = { DashboardTallerioBoxPushScreen(hurtNavigator) },
        items = messagesInARow,
    ) {
        DashboardBoxTallerioLayout(
            modifier = Modifier.background(white),
            leafletPair = it.dashboardData,
            enabled = hasInternetConnectionValue.value
        )
    }
}

private fun DashboardTallerioBoxPushScreen(hurtNavigator: HurtNavigator) {
    hurtNavigator.push(TallerioScreen())
}
