/*
 * Tooltip state: an enabled flag, annotated text (empty by default), a time (zero by default) and
 * a required private message.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import pl.lanrator.data.basket.api.SaveBudgetMessage

data class SaveBudgetTooltip(
    val enabled: Boolean = true,
    val text: AnnotatedString = buildAnnotatedString { },
    val time: Long = 0,
    private val message: SaveBudgetMessage,
)
