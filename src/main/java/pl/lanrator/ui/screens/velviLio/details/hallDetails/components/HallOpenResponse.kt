/*
 * Holds a hall's open state, today's closure flag and its opening hours as strings.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails.components

data class HallOpenResponse(
        val open: Boolean,
        val isClosedToday: Boolean,
        val openTime: String,
        val closeTime: String,
)
