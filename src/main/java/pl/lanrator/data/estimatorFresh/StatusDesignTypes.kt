/*
 * Gives each status style its Compose colors for text and background, plus an optional border
 * color.
 */
package pl.lanrator.data.estimatorFresh

import androidx.compose.ui.graphics.Color
import pl.lanrator.ui.theme.Gray59
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.White

enum class StatusDesignTypes(
    val textColor: Color,
    val backgroundColor: Color,
    val borderColor: Color? = null,
) {
    DECLARATIONS_ACTIVE(
        White,
        MainGreen,
        Gray59,
    ),

    /**
     * Gray59 text on a transparent background, with no border.
     */
    OTHER(
        Gray59,
        Color.Transparent,
        null,
    ),
}
