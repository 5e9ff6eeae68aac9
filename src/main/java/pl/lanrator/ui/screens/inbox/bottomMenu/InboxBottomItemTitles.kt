/*
 * Defines the actions offered in the inbox bottom bar, each pairing a label string resource, an
 * icon drawable and a text tint.
 */
package pl.lanrator.ui.screens.inbox.bottomMenu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Red as red

enum class InboxBottomItemTitles(@StringRes val title: Int, @DrawableRes val icon: Int, val tint: Color = black) {
    MARK_AS_READ(R.string.mark_as_read, R.drawable.icon_mails_opened),
    MARK_AS_NOT_READ(R.string.mark_as_not_read, R.drawable.icon_mail),
    SAVE_MESSAGE(R.string.save_message, R.drawable.icon_pin),
    DELETE_FROM_SAVED(R.string.delete_from_saved, R.drawable.icon_remove_pin),
    /**
     * Only DELETE overrides the default black tint, showing its label in red.
     */
    DELETE(R.string.delete, R.drawable.icon_trash, red)
}
