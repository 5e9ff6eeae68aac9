/*
 * Builds DateItem composables for dates counted from todayUtc(), each with a different mix of the
 * selected, highlighted and delete flags, plus an internal exclamation icon slot.
 */
package pl.lanrator.ui.screens.delivery.schedule.list.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import pl.lanrator.R
import pl.lanrator.ui.base.todayUtc
import pl.lanrator.ui.base.tomorrowUtc

/**
 * Color.Unspecified leaves the icon untinted, so it draws in the drawable's own colors.
 */
internal val exclamationIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_exclamation),
        contentDescription = "",
        tint = Color.Unspecified
    )
}

private val todayDateItem: @Composable () -> Unit = {
    DateItem(
        date = todayUtc(),
        isSelected = false
    )
}

/**
 * Only the date and the delete flag are set; every other parameter keeps DateItem's default.
 */
private val tomorrowDateItem: @Composable () -> Unit = {
    DateItem(
        date = tomorrowUtc(),
        showDelete = true
    )
}

private val todayPlus2DateItem: @Composable () -> Unit = {
    DateItem(
        date = todayUtc().plusDays(2),
        isHighlighted = true
    )
}

/**
 * This sets isSelected = false explicitly alongside highlight and delete.
 */
private val todayPlus4DateItem: @Composable () -> Unit = {
    DateItem(
        date = todayUtc().plusDays(4),
        isSelected = false,
        isHighlighted = true,
        showDelete = true
    )
}

/**
 * This matches the previous item except that it omits isSelected, so DateItem's default applies.
 */
private val todayPlus3DateItem: @Composable () -> Unit = {
    DateItem(
        date = todayUtc().plusDays(3),
        isHighlighted = true,
        showDelete = true
    )
}
