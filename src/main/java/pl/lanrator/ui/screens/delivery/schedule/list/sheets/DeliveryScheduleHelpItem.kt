/*
 * Holds one help entry's title and a click action that defaults to doing nothing.
 */
package pl.lanrator.ui.screens.delivery.schedule.list.sheets

data class DeliveryScheduleHelpItem(
    val title: String,
    val onClick: () -> Unit = { },
)
