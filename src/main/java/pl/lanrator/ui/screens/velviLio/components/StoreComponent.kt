/*
 * Draws a store or client card in Compose with three layouts picked by flags: a full card with a
 * header row (shop icon, label, redirect button, arrow), a compact row with a leading icon and an
 * optional toggle icon, and a sales-representative variant without margin, rounding or border on
 * its own background. A Boolean from UserService is collected as state and combined with a
 * remembered tooltip flag to decide what a tap on the text area does: show a popup of primaryText,
 * or forward to onClick. onLongClick is never bound to a long-press gesture; it is passed as the
 * click action of the header button and the compact toggle icon.
 */
package pl.lanrator.ui.screens.velviLio.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.navigation.RedirectToLeobizButton
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.GrayBE
import pl.lanrator.ui.theme.GrayD8
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.SalesRepresentativeStoreComponentBg
import pl.lanrator.ui.theme.StyleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH4Clean
import pl.lanrator.ui.theme.UltraLightGray
import pl.lanrator.ui.theme.White

/**
 * tooltipText is the visible main line and primaryText is what the popup shows. hasRedirect
 * defaults to isSalesRepresentative, so a sales-representative card shows the redirect button at
 * the end of its row unless the caller passes false.
 */
@Composable
fun StoreComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    tooltipText: String? = null,
    primaryText: String? = null,
    secondaryText: String? = null,
    style: TextStyle = StyleH4Clean,
    showButton: Boolean = true,
    compact: Boolean = false,
    isSalesRepresentative: Boolean = false,
    hasRedirect: Boolean = isSalesRepresentative,
    isClientLabel: Boolean = false,
    showTooltip: Boolean = true,
) {
    val userService: UserService = koinInject()
    // collectAsState without an initial value exists only for StateFlow, so isAKW() must return
    // one; a change recomposes the card and changes how later taps on the text column behave.
    val isAkw by userService.isAKW().collectAsState()
    // Survives recomposition only; nothing but the tooltip's dismiss and close callbacks sets it
    // back to false.
    var isTooltipVisible by remember { mutableStateOf(false) }
    // The inner text column has its own click handler, so this outer onClick only gets taps that
    // land outside that column, such as the header row or the spacer.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickableNoRipple(onClick = { onClick() })
            .then(
                if (!isSalesRepresentative) {
                    // Padding comes before clip and background, so it acts as an outer margin
                    // around the white card. Compact gives 5dp sides, 10dp top and 0 bottom; full
                    // gives 16dp sides, 0 top and 8dp bottom.
                    Modifier.padding(
                        start = if (compact) 5.dp else 16.dp,
                        top = if (compact) 10.dp else 0.dp,
                        end = if (compact) 5.dp else 16.dp,
                        bottom = if (compact) 0.dp else 8.dp
                    )
                } else {
                    Modifier
                }
            )
            .then(
                if (!isSalesRepresentative) {
                    // Clip has to come before background, or the white fill would draw square
                    // corners; the sales-representative card keeps a square edge-to-edge
                    // background.
                    Modifier.clip(RoundedCornerShape(12.dp))
                } else {
                    Modifier
                }
            )
            .background(
                if (isSalesRepresentative) {
                    SalesRepresentativeStoreComponentBg
                } else {
                    White
                }
            )

            .then(
                if (!isSalesRepresentative) {
                    // In compact mode the border is white on a white card, so it is invisible but
                    // the shape stays the same; the full card shows a GrayD8 outline.
                    Modifier.border(
                        1.dp, if (compact) {
                            White
                        } else {
                            GrayD8
                        },
                        RoundedCornerShape(12.dp)
                    )
                } else {
                    Modifier
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Any non-compact card gets the header row, a sales-representative one included.
        if (!compact) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 12.dp, end = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) takes the spare width so the button and arrow group sits at the right
                // end.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.icon_shop),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = MainGreen
                    )
                    Text(
                        text = stringResource(if (isClientLabel) R.string.client else R.string.trading_post),
                        color = Gray75,
                        style = StyleBodySmallRegularClean
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (showButton) {
                        // This button calls onLongClick, not onClick.
                        HurtButton(
                            modifier = Modifier.height(32.dp),
                            onClick = onLongClick,
                            backgroundColor = Color.Transparent,
                            contentColor = MainGreen,
                            content = { RedirectToLeobizButton() },
                            border = BorderStroke(1.dp, MainGreen)
                        )
                    }
                    // The arrow has no handler of its own; a tap on it reaches the outer column's
                    // onClick.
                    Icon(
                        painter = painterResource(R.drawable.icon_arrow_right),
                        contentDescription = "",
                        tint = Gray75,
                    )
                }
            }
        }
        // The 12dp gap is added only when the label reads as a client.
        if (isClientLabel) {
            SimpleSpacer(12.dp)
        }
        // Horizontal padding is always 16dp. A sales-representative card gets 2dp top and 2dp
        // bottom; any other card gets 0 top and 12dp bottom.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = if (isSalesRepresentative) 2.dp else 0.dp)
                .padding(bottom = if (isSalesRepresentative) 2.dp else 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In compact mode this icon stands in for the missing header icon and turns white on
            // the sales-representative background.
            if (compact) {
                //Icon
                Icon(
                    painter = painterResource(R.drawable.icon_shop),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 5.dp, end = 10.dp)
                        .size(26.dp),
                    tint = if (isSalesRepresentative) White else MainGreen
                )
            }
            //Text column
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickableNoRipple(onClick = {
                        // Outside AKW mode the first tap only reveals the tooltip
                        if (!isAkw && showTooltip) {
                            // As long as both conditions hold, every tap here only sets the flag
                            // and never reaches onClick.
                            isTooltipVisible = true
                        } else {
                            // This path is taken when isAkw is true or showTooltip is false.
                            onClick()
                        }
                    }),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {

                // The popup also needs a non-null primaryText, so with primaryText null nothing
                // opens even after a tap has set the flag. The anchor content shows tooltipText,
                // and both texts fall back to an empty string when null.
                Tooltip(
                    visible = isTooltipVisible && primaryText != null && showTooltip,
                    popupOptions = TooltipDefaults.popupOptions(),
                    onDismiss = { isTooltipVisible = false },
                    onCloseTooltip = { isTooltipVisible = false },
                    tooltip = {
                        Text(
                            text = primaryText ?: "",
                            color = Black,
                            style = MaterialTheme.typography.bodyMedium,
                            modifier = Modifier.padding(
                                start = 10.dp,
                                top = 10.dp,
                                end = 10.dp,
                                bottom = 10.dp
                            )
                        )
                    },
                    content = {
                        Text(
                            text = tooltipText ?: "",
                            color = if (isSalesRepresentative) White else Black,
                            style = style,
                            modifier = Modifier
                                .padding(
                                    start = if (compact) 10.dp else 0.dp,
                                    top = 10.dp,
                                    end = 10.dp,
                                    bottom = 10.dp
                                )
                                .fillMaxWidth()
                        )
                    },
                )
                // The detail row is skipped entirely when both texts are null.
                if (primaryText != null || secondaryText != null) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // weight(1f, false) lets a long primary text shrink and wrap to leave room
                        // for the secondary text, without stretching when it is short.
                        if (primaryText != null && !compact) {
                            //Primary text
                            Text(
                                text = primaryText,
                                modifier = Modifier
                                    .weight(1f, false),
                                color = Black,
                                style = StyleBodySmallRegularClean
                            )
                        }
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // The dot follows the primary text whenever that text is shown, even
                            // if secondaryText is null.
                            if (primaryText != null && !compact) {
                                //Dot separator
                                Box(
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp)
                                        .size(4.dp)
                                        .background(UltraLightGray, RoundedCornerShape(2.dp))
                                )
                            }
                            if (secondaryText != null) {
                                Text(
                                    text = secondaryText,
                                    color = when {
                                        // The sales-representative check comes first, so a compact
                                        // sales-representative card uses GrayBE rather than
                                        // Gray75.
                                        isSalesRepresentative -> GrayBE
                                        compact -> Gray75
                                        else -> Black
                                    },
                                    style = StyleBodySmallRegularClean
                                )
                            }
                        }
                    }
                }


            }
            //Change/toggle button
            if (hasRedirect) {
                // hasRedirect takes precedence, so the toggle icon appears only on compact cards
                // with showButton set and hasRedirect false; no click action is passed to this
                // button here.
                RedirectToLeobizButton()
            } else if (compact && showButton) {
                // Unlike the rest of the card, this icon uses the ripple-showing clickable and
                // calls onLongClick.
                Icon(
                    painter = painterResource(R.drawable.icon_toggle),
                    contentDescription = "",
                    modifier = Modifier
                        .size(26.dp)
                        .clickable(onClick = onLongClick),
                    tint = Gray75
                )
            }
        }
    }
}
