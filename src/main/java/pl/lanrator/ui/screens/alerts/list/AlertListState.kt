package pl.lanrator.ui.screens.alerts.list

import pl.lanrator.data.alerts.Alert

data class AlertListState(
    val alerts: List<Alert> = listOf(),
)
