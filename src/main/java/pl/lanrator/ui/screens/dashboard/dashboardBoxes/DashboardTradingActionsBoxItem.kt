/*
 * Shows trading action entries inside a dashboard box, and provides a sample composable that
 * passes a fixed list of entries to the box content. DashboardTradingActionsBoxItem takes the
 * dashboard update and hands its data straight to the shared list item box. The sample builds
 * three hard-coded entries inline and passes them, together with a numeric first argument, to
 * DashboardTradingActionsBoxContent.
 */
package pl.lanrator.ui.screens.dashboard.dashboardBoxes

import androidx.compose.runtime.Composable

import pl.lanrator.data.tradingActions.JoinStatus
import pl.lanrator.data.tradingActions.TradingActionListItem
import pl.lanrator.ui.screens.dashboard.box.OnDashboardContentUpdate
import pl.lanrator.ui.screens.tradingActions.list.components.TradingActionListItemBox

/**
 * Takes the update object named it and passes on only its dashboardData. Nothing is stored here,
 * so each recomposition draws directly from the value passed in.
 */
@Composable
fun DashboardTradingActionsBoxItem(it: OnDashboardContentUpdate<TradingActionListItem>) {
    // dashboardData is forwarded as it is, with no filtering or mapping, and the leading true is
    // passed on unchanged.
    TradingActionListItemBox(true, it.dashboardData)
}

/**
 * Uses no view model, repository or other injected dependency, because all the data it shows is
 * built inline.
 */
@Composable
internal fun DashboardTradingActionsBoxContentSample() {
    // All three entries share actionId 316 and have the same field values except name, where the
    // third entry repeats one word many times to give a much longer title. The description holds
    // HTML markup and entities as raw text, and the date fields are plain dotted strings rather
    // than date types.
    val data = listOf(
        TradingActionListItem(
            actionId = 316,
            name = "LOTERIA MEGA ZDRAPKA!-kopia-2025-01-15-10-30-00",
            timeFrom = "28.06.2025",
            displayFrom = "09.04.2024",
            description = "< div style = \"text-align: center;\" > Pierwsza taka Loteria w sklepach ALFA, & nbsp; DELTA MARKET i&nbsp;OMEGA < / div >\n        <div style =\"text-align: center;\"><strong>MEGA ZDRAPKA!</strong></div>\n        <div style =\"text-align: center;\">Loteria, w kt&oacute;rej Twoi klienci<strong> robiąc zakupy - & gt; wygrywają zakupy < / strong > !< br / > Zdrapują zdrapki w aplikacji i odbierają od razu nagrody.< / div >\n        <div style =\"text-align: center;\">Dołącz i Ty!</div>",
            logo = "https://cms-uat.example/uploads/0647b6bb" +
                    "/5f/5f072800b20bcb7b339963aad6868ca1/1712569046logo-x.jpg",
            deadlineTo = "20.02.2025",
            timeTo = "28.05.2025",
            timeExpired = false,
            joinStatus = JoinStatus.SIGN_UP_FOR_ACTION
        ),
        TradingActionListItem(
            actionId = 316,
            name = "LOTERIA MEGA ZDRAPKA!-kopia-2025-01-15-10-30-00",
            timeFrom = "28.06.2025",
            displayFrom = "09.04.2024",
            description = "< div style = \"text-align: center;\" > Pierwsza taka Loteria w sklepach ALFA, & nbsp; DELTA MARKET i&nbsp;OMEGA < / div >\n        <div style =\"text-align: center;\"><strong>MEGA ZDRAPKA!</strong></div>\n        <div style =\"text-align: center;\">Loteria, w kt&oacute;rej Twoi klienci<strong> robiąc zakupy - & gt; wygrywają zakupy < / strong > !< br / > Zdrapują zdrapki w aplikacji i odbierają od razu nagrody.< / div >\n        <div style =\"text-align: center;\">Dołącz i Ty!</div>",
            logo = "https://cms-uat.example/uploads/0647b6bb" +
                    "/5f/5f072800b20bcb7b339963aad6868ca1/1712569046logo-x.jpg",
            deadlineTo = "20.02.2025",
            timeTo = "28.05.2025",
            timeExpired = false,
            joinStatus = JoinStatus.SIGN_UP_FOR_ACTION
        ),
        TradingActionListItem(
            actionId = 316,
            name = "LOTERIA LOTERIA LOTERIA LOTERIA LOTERIA LOTERIA LOTERIA LOTERIA LOTERIA LOTERIA LOTERIA LOTERIA LOTERIA LOTERIA LOTERIA MEGA ZDRAPKA!-kopia-2025-01-15-10-30-00",
            timeFrom = "28.06.2025",
            displayFrom = "09.04.2024",
            description = "< div style = \"text-align: center;\" > Pierwsza taka Loteria w sklepach ALFA, & nbsp; DELTA MARKET i&nbsp;OMEGA < / div >\n        <div style =\"text-align: center;\"><strong>MEGA ZDRAPKA!</strong></div>\n        <div style =\"text-align: center;\">Loteria, w kt&oacute;rej Twoi klienci<strong> robiąc zakupy - & gt; wygrywają zakupy < / strong > !< br / > Zdrapują zdrapki w aplikacji i odbierają od razu nagrody.< / div >\n        <div style =\"text-align: center;\">Dołącz i Ty!</div>",
            logo = "https://cms-uat.example/uploads/0647b6bb" +
                    "/5f/5f072800b20bcb7b339963aad6868ca1/1712569046logo-x.jpg",
            deadlineTo = "20.02.2025",
            timeTo = "28.05.2025",
            timeExpired = false,
            joinStatus = JoinStatus.SIGN_UP_FOR_ACTION
        )
    )
    // Passes 8 as the first argument with the three-item list. The list is not remembered, so it
    // is built again on every recomposition.
    DashboardTradingActionsBoxContent(8, data)
}
