/*
 * Holds the display data for one trading action item: title, channels, optional details and times,
 * status flags, and the button's label, style, state and click callback.
 */
package pl.lanrator.ui.screens.tradingActions.list.components

import pl.lanrator.data.tradingActions.ActionChannel

/**
 * Data class equality compares buttonClick by reference, so instances holding different lambdas
 * are unequal.
 */
data class TradingActionItemBox(
    val titleText: String = "",
    val channels: List<ActionChannel> = emptyList(),
    val taskCount: Int? = null,
    val imageUrl: String? = null,
    val description: String? = null,
    val timeFrom: String? = null,
    val timeTo: String? = null,
    val deadlineTo: String? = null,
    val timeExpired: Boolean = false,
    val participate: Boolean = false,
    val buttonText: String? = null,
    val buttonOutlined: Boolean = false,
    val buttonEnabled: Boolean = true,
    val buttonClick: () -> Unit = {},
)
