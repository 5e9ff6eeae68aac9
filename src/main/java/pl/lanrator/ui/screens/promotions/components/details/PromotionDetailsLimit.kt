/*
 * Renders a promotion limit banner: an info icon with a tooltip, next to one line of text about
 * how many pieces or packages are still available, or that the limit has been reached. Whenever a
 * pieces count is given it wins over a packets count, in both strings and in the tooltip. When
 * neither count is given, a generic limits message is shown instead. Both annotated strings are
 * built on every composition, and hasBeenReached picks one. Overflow reports from the text layout
 * write remembered state, which recomposes the row with tighter paddings.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.White as white

@Composable
fun PromotionDetailsLimit(
    modifier: Modifier = Modifier,
    availablePiecesCount: Int? = null,
    availablePacketsCount: Int? = null,
    nextLimitationPiecesCountText: String? = null,
    hasBeenReached: Boolean = false,
) {
    // Normal state: a regular label, then the count and unit in bold blue. For example,
    // availablePiecesCount = 5 with a null nextLimitationPiecesCountText yields the label, " ",
    // then "5 " and the default pieces suffix.
    val annotatedString = buildAnnotatedString {
        withStyle(styleBodySmallRegularClean.toSpanStyle()) {
            append(stringResource(R.string.promotion_packet_available))
        }
        append(" ")
        withStyle(styleBodySmallBoldClean.copy(color = blue).toSpanStyle()) {
            if (availablePiecesCount != null) {
                append(availablePiecesCount.toString())
                append(" ")
                // A non-null nextLimitationPiecesCountText replaces the default pieces suffix here
                // and in the reached-state string.
                append(nextLimitationPiecesCountText ?: stringResource(R.string.order_suffix_pieces))
            } else if (availablePacketsCount != null) {
                append(availablePacketsCount.toString())
                append(" ")
                // The count selects the plural form, so 1 and 3 can get different words under the
                // locale's plural rules.
                append(pluralStringResource(R.plurals.promotion_packages_used, availablePacketsCount))
            }
        }
    }

    // Reached state in semi-bold red. Here the count is passed as a format argument into the
    // resource rather than appended as raw text. If both counts are null the string stays empty,
    // but it is never shown then, because the check at the Text below routes to the generic
    // message.
    val annotatedStringPromotionLimitReached = buildAnnotatedString {
        withStyle(styleBodySmallSemiBoldClean.copy(color = red).toSpanStyle()) {
            if (availablePiecesCount != null) {
                append(
                    stringResource(
                        R.string.promotion_packet_limit_of_pieces_reached,
                        availablePiecesCount.toString()
                    )
                )
                append(" ")
                append(nextLimitationPiecesCountText ?: stringResource(R.string.order_suffix_pieces))
            } else if (availablePacketsCount != null) {
                append(
                    stringResource(
                        R.string.promotion_packet_limit_of_packets_reached,
                        availablePacketsCount.toString()
                    )
                )
                append(" ")
                append(pluralStringResource(R.plurals.promotion_packages_used, availablePacketsCount))
                append(")")
            }
        }
    }

    val isOverflowed = remember { mutableStateOf(false) }
    // Once set to true, this flag is never reset, so the narrower paddings persist for as long as
    // this composable stays in the composition.
    val isExpanded = remember { mutableStateOf(false) }

    // Expanding gains 22dp for the text: 8dp on each side of the row, plus 6dp less gap after the
    // icon.
    val horizontalPadding = if (isExpanded.value) 8.dp else 16.dp
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(white)
            .padding(horizontal = horizontalPadding, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clicks outside do not dismiss the tooltip, and a 5000 ms dismissDelay is passed instead.
        Tooltip(
            modifier = Modifier.padding(end = if (isExpanded.value) 6.dp else 12.dp),
            popupOptions = TooltipDefaults.popupOptions(dismissOnClickOutside = false),
            dismissDelay = 5000L,
            tooltip = {
                Text(
                    text = when {
                        availablePiecesCount != null -> stringResource(R.string.promotion_packet_limitation_of_quantity_on_promotion)
                        availablePacketsCount != null -> stringResource(R.string.promotion_packet_limitation_of_quantity_on_promotion_package)
                        else -> stringResource(R.string.promotion_details_limit_products_tooltip)
                    }
                )
            }
        ) {
            // A null contentDescription means accessibility services announce nothing for the icon
            // itself.
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        }
        // The annotated text is shown only when at least one count exists, so it never appears
        // empty.
        if (availablePiecesCount != null || availablePacketsCount != null) {
            Text(
                text = if (hasBeenReached) annotatedStringPromotionLimitReached else annotatedString,
                style = styleBodySmallSemiBoldClean,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = {
                    // First overflow narrows the paddings, a further one is only recorded
                    if (it.hasVisualOverflow) {
                        // Writing state inside onTextLayout triggers a recomposition with the
                        // narrower paddings, and the text is laid out again. If it still
                        // overflows, the ellipsis stays in place.
                        if (!isExpanded.value) isExpanded.value = true
                        else isOverflowed.value = true
                    }
                }
            )
        } else
            Text(
                text = stringResource(R.string.promotion_packet_limits_on_products),
                style = styleBodySmallRegularClean,
            )
    }
}
