/*
 * Renders one value row of an offer-details list, built once from the row's settings and then
 * asked to draw each lazy-list index through Content. Each item string becomes a top-aligned row
 * made of an optional delivery tooltip, the text taking the remaining width, and an optional copy
 * icon. Clicks go through RowClickAction for the text and ClipboardCopyAction for the icon. Each
 * is created inside remember, so the same object is reused across recompositions until its keys
 * change.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import pl.lanrator.ComposeHelpers
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean

/**
 * These settings are shared by every index Content draws, and items is indexed directly, so
 * callers must pass indices within its bounds.
 */
class OfferDetailsDetailRowItemContent(
    private val items: List<String>,
    private val isTipVisible: Boolean?,
    private val isDelivery: Boolean,
    private val valuePlaceholder: String?,
    private val shortExpirationDateIconVisible: Boolean,
    private val onClick: (() -> Unit)?,
    private val canCopy: Boolean,
    private val clipboardManager: ClipboardManager,
) {
    @Composable
    fun Content(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        val value = items[index]
        // The spacer call is skipped for index 0, so only rows after the first get it.
        if (index != 0) {
            ComposeHelpers.addSpacer(8, Modifier)
        }
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The check needs isTipVisible to be exactly true, with null counting as false, and a
            // delivery row. It also needs either a real value or the short-expiration flag.
            // Because && binds tighter than ||, an empty value still shows the tooltip when
            // shortExpirationDateIconVisible is true.
            if (
                isTipVisible == true &&
                isDelivery &&
                (value != valuePlaceholder && value.isNotEmpty() || shortExpirationDateIconVisible)
            ) {
                // The tooltip popup is limited to the top alignment, so it opens above the row.
                Tooltip(
                    popupOptions = TooltipDefaults.popupOptions(alignments = listOf(TooltipAlignment.Top)),
                    tooltipContent = `ComposableSingletons$OfferDetailsDetailRowKt`.INSTANCE.`getLambda$_287936117$app_consoleGoogleRelease`(),
                    tooltipContent2 = `ComposableSingletons$OfferDetailsDetailRowKt`.INSTANCE.`getLambda$_149779350$app_consoleGoogleRelease`(),
                    tipContent = `ComposableSingletons$OfferDetailsDetailRowKt`.INSTANCE.`getLambda$496103962$app_consoleGoogleRelease`(),
                    tipContent2 = `ComposableSingletons$OfferDetailsDetailRowKt`.INSTANCE.`getLambda$_754382430$app_consoleGoogleRelease`(),
                )
            }

            // Underlining follows onClick being non-null, the same test that adds the click
            // modifier below, so underlined text is always clickable.
            val textStyle =
                styleBodySemiBoldClean.copy(
                    textDecoration = if (onClick != null) TextDecoration.Underline else null,
                )

            // weight(1f) lets the text take the row width left after the tooltip and copy icon,
            // which pushes the icon to the row's end.
            val valueModifier =
                Modifier
                    .padding(start = 8.dp)
                    .weight(1.0f)
                    .let { modifier ->
                        if (onClick == null) {
                            modifier
                        } else {
                            // Keyed on onClick, remember keeps one RowClickAction while the
                            // callback is unchanged and wraps a new one when a different callback
                            // arrives.
                            modifier.clickableNoRipple(onClick = remember(onClick) { RowClickAction(onClick) })
                        }
                    }

            Text(
                text = value,
                modifier = valueModifier,
                color = black,
                style = textStyle,
            )

            // A value of exactly "-" gets no copy icon, even when canCopy is true. The copy action
            // is rebuilt whenever the clipboard manager or the value changes.
            if (canCopy && value != "-") {
                Image(
                    modifier =
                        Modifier.clickable(
                            onClick = remember(clipboardManager, value) { ClipboardCopyAction(clipboardManager, value) },
                        ),
                    painter = painterResource(R.drawable.icon_copy),
                    contentDescription = null,
                )
            }
        }
    }
}
