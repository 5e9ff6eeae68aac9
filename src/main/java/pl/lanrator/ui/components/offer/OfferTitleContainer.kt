/*
 * Shows an offer's name in upper case in a full-width row, with tag icons before it. Icons come
 * from the caller's tag list when one is given, and otherwise from the offer's own icons for the
 * list-before-name position. The row can be made clickable without a ripple, or left out entirely.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.offer.icons.IconsContainer
import pl.lanrator.ui.components.offer.icons.OfferIconPresets
import pl.lanrator.ui.components.offer.icons.OfferIconsContainer
import pl.lanrator.ui.components.offer.icons.TagIcon
import pl.lanrator.ui.theme.OfferTitle as offerTitle

@Composable
fun OfferTitleContainer(
    modifier: Modifier = Modifier,
    colors: OfferColors = OfferDefaults.defaultColors(),
    offer: Offer,
    iconContainer: List<TagIcon>? = null,
    icon: OfferComponents.SettingsIcon = OfferComponents.SettingsIcon(),
    clickable: Boolean = true,
    visible: Boolean = true,
    onClick: () -> Unit = {},
    style: TextStyle = offerTitle
) {
    // When visible is false nothing is composed, so the title takes up no space at all.
    if (visible) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .then(
                    if (clickable)
                        Modifier.clickableNoRipple { onClick() }
                    else
                        Modifier
                ),
            verticalAlignment = Alignment.Top
        ) {
            // Explicit tag icons take precedence over the offer's own preset icons
            if (iconContainer != null) {
                // An empty but non-null list still takes this branch, so no preset icons are
                // shown.
                IconsContainer(
                    tags = iconContainer,
                    icon = icon
                )
            } else {
                // Either branch receives the same settings icon.
                OfferIconsContainer(
                    offer = offer,
                    position = OfferIconPresets.IconPosition.ListBeforeName,
                    settingsIcon = icon,
                    settingsRow = PaddingValues(horizontal = 4.dp)
                )
            }

            // When titleTextColor is null, the color set in the text style is used.
            Text(
                text = offer.name.uppercase(),
                style = style,
                color = colors.titleTextColor ?: style.color
            )
        }
    }
}
