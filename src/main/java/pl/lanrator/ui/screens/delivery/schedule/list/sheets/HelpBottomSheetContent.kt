/*
 * Builds the help bottom sheet for the delivery schedule list. It creates a sheet state that
 * starts expanded and makes two help items from string resources. It then passes the state, the
 * items and two description strings to DeliveryScheduleHelpBottomSheet.
 */
package pl.lanrator.ui.screens.delivery.schedule.list.sheets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState

val helpBottomSheetContent: @Composable () -> Unit = {

    val state = rememberBottomSheetState(
        BottomSheetValue.Expanded,
    )

    val items = listOf(
        DeliveryScheduleHelpItem(
            title = stringResource(R.string.delivery_schedule_item_logistical_minimum_title),
        ),
        DeliveryScheduleHelpItem(
            title = stringResource(R.string.delivery_schedule_item_cut_off_title),
        )
    )

    DeliveryScheduleHelpBottomSheet(
        state,
        stringResource(R.string.delivery_schedule_help_first_description),
        stringResource(R.string.delivery_schedule_help_second_description),
        items,
    )
}
