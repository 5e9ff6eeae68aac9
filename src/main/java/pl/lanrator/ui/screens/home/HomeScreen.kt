/*
 * Renders the home dashboard. Content gets four view models through koinHurtModel and a Baskets
 * instance from Koin, then collects their StateFlows as Compose state. It lays out a vertically
 * scrolling column of dashboard boxes inside HurtScaffold, with the HOME bottom bar token
 * selected. A one-time LaunchedEffect starts homeScreenViewModel.init and
 * logisticMinimumViewModel.fetchData, and the collected state decides which boxes appear. Flags in
 * Cfg control the UAT debug link and whether the application mode dialog starts out visible.
 */
package pl.lanrator.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pl.lanrator.Cfg
import pl.lanrator.data.navigation.BottomBarToken
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.voyager.PreferedTransition
import pl.lanrator.ui.base.voyager.PreferedTransitionProvider
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.HurtScaffoldOpptions
import pl.lanrator.ui.components.design.HurtTextLink
import pl.lanrator.ui.components.navigation.TopBarMainPage
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.clientBudget.components.ClientBudgetDashboardBox
import pl.lanrator.ui.screens.complaints.box.ComplaintBox
import pl.lanrator.ui.screens.concession.ConcessionViewModel
import pl.lanrator.ui.screens.concession.components.ConcessionBox
import pl.lanrator.ui.screens.dashboard.tutorialQueue.InformationQueueContent
import pl.lanrator.ui.screens.debug.DebugScreen
import pl.lanrator.ui.screens.delivery.statistic.box.DeliveryStatisticsBox
import pl.lanrator.ui.screens.delivery.statistic.box.DeliveryStatisticsViewModel
import pl.lanrator.ui.screens.logisticMinimum.LogisticMinimumViewModel
import pl.lanrator.ui.screens.logisticMinimum.components.LogisticsMinimumBox
import pl.lanrator.ui.screens.occasions.box.OccasionsScreenBox
import pl.lanrator.ui.screens.payments.box.components.PaymentsBox
import pl.lanrator.ui.screens.salesChannel.components.dialogs.SelectApplicationModeDialog
import pl.lanrator.ui.theme.GrayEF

class HomeScreen : HurtScreen(), KoinComponent, PreferedTransitionProvider {

    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current
        // The same scrollState drives the column's verticalScroll and is handed to TopBarMainPage,
        // so the top bar can see how far the content has scrolled.
        val scrollState = rememberScrollState()
        rememberHasInternetConnection()

        val homeScreenViewModel = koinHurtModel<HomeScreenViewModel>()

        val logisticMinimumViewModel = koinHurtModel<LogisticMinimumViewModel>()

        val deliveryStatisticsViewModel = koinHurtModel<DeliveryStatisticsViewModel>()

        val concessionViewModel = koinHurtModel<ConcessionViewModel>()

        // Each emission recomposes Content, and ConcessionBox receives the latest value.
        val concessionData by concessionViewModel
                .concessions
                .collectAsState()

        val deliveryData by deliveryStatisticsViewModel
                .data
                .collectAsState()

        val state by homeScreenViewModel.state
                .collectAsState()

        // The Cfg flag is read only on the first composition, and remember keeps the local value
        // after that. Dismissing the dialog hides it for this composition without writing anything
        // back to Cfg.
        var selectApplicationDialogVisibility by remember {
            mutableStateOf(Cfg.Flags.selectApplicationModeDialogVisibility)
        }

        // Two of its flows are collected here: type gates the complaints box and active gates the
        // occasions box.
        val baskets = get<Baskets>()

        val basket by baskets.type.collectAsState()

        val activeBasket by
            baskets.active.collectAsState()

        val allowDisplayTooltip by remember { mutableStateOf(false) }
        // Keyed on Unit, so it runs when Content enters composition and not on later
        // recompositions. If the screen leaves composition and comes back, both calls run again.
        LaunchedEffect(Unit) {
            homeScreenViewModel.init()
            logisticMinimumViewModel.fetchData()
        }

        HurtScaffold(
            selectedBottomBarToken = BottomBarToken.HOME,
            topBar = { TopBarMainPage(scrollState, allowDisplayTooltip) }
        ) { padding ->
            Column(modifier = Modifier.padding(padding)) {
                // The modifier order matters: the gray background and fillMaxSize come before
                // verticalScroll, and the 16dp horizontal padding comes after it. The inset
                // therefore scrolls with the children, while the background covers the full width.
                Column(
                    modifier = Modifier
                        .background(GrayEF)
                        .fillMaxSize().verticalScroll(scrollState)
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {

                    // In UAT builds, the link calls replaceAll to swap the whole navigator stack
                    // for DebugScreen, so going back does not return here.
                    if (Cfg.isUat) {
                        Box(modifier = Modifier.fillMaxWidth().height(80.dp), contentAlignment = Alignment.Center) {
                            HurtTextLink(text = "Przejdź do testowego pulpitu", onClick = {
                                navigator.replaceAll(DebugScreen())
                            })
                        }
                    }

                    LogisticsMinimumBox(Modifier, logisticMinimumViewModel)
                    // Payments Box & Concession Box
                    PaymentsBox(Modifier)
                    ConcessionBox(Modifier, concessionData)
                    DeliveryStatisticsBox(modifier = Modifier, deliveryData)

                    // The complaints box needs both conditions: the basket type must be Base and
                    // Click & Collect must not be allowed. For example, Base with
                    // isClickAndCollectAllowed true shows nothing.
                    if (basket == BasketType.Base) {
                        // Complaints are hidden while Click & Collect is allowed
                        val screenEnabled = !state.isClickAndCollectAllowed
                        if (screenEnabled) {
                            ComplaintBox()
                        }
                    }

                    ClientBudgetDashboardBox(Modifier, 1420.0, 1792.14, 400.21, 0.35F, 0.1F, 0.1F, false, 5, 800.0)

                    // spacedBy already puts 16dp between children, so this spacer sits between two
                    // 16dp gaps. That gives 48dp between the budget box and the occasions box, or
                    // a trailing gap when the occasions box is absent.
                    Spacer(modifier = Modifier.height(16.dp))
                    // The check reads activeBasket.basketType from the active flow, not the type
                    // flow used for the complaints check.
                    if (activeBasket.basketType == BasketType.SelfService) {
                        OccasionsScreenBox()
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }

            // The dialog and InformationQueueContent sit outside the scrolling column but inside
            // the scaffold content, so they do not scroll with the boxes.
            SelectApplicationModeDialog(
                visible = selectApplicationDialogVisibility,
                onDismiss = { selectApplicationDialogVisibility = false }
            )

            InformationQueueContent()
        }
    }
    /**
     * Returns NONE rather than null.
     */
    override val preferedTransition: PreferedTransition?
        get() = PreferedTransition.NONE
}
