/*
 * Renders the white, collapsible "take advantage of the promotion" block on a promotion details
 * screen. The public entry point fills in defaults for nullable inputs and decides whether
 * packet-specific content is shown, then hands everything to the layout composable. That
 * composable draws a fixed title row with an arrow toggle, and an animated body holding the
 * optional description, the optional packet content and a status tag. Expansion is hoisted: the
 * caller owns the flag and receives toggle requests. The packet content's window y offset is also
 * passed back up to the caller.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import pl.lanrator.R
import pl.lanrator.data.promotions.details.PacketPromotionDetails
import pl.lanrator.data.promotions.packet.PromotionPackageAction
import pl.lanrator.ui.components.HurtExpandableText
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsParams
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsState
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * Stateless: informationVisible and onAnimationProgressChanged become the expanded flag and its
 * toggle callback, so the caller must store the requested value and pass it back in, or the arrow
 * and body never change.
 */
@Composable
fun PromotionDetailsInformationHeader(
    modifier: Modifier = Modifier,
    promotionStatus: PromotionDetailsStatus?,
    promotionDetailsType: PromotionDetailsType,
    description: String? = null,
    informationVisible: Boolean = true,
    buttonsActive: Boolean = true,
    header: PromotionDetailsInformationHeaderSettings? = null,
    progressBarSettings: PromotionDetailsInformationProgressBarSettings? = null,
    extraProgressBarSettings: PromotionDetailsInformationTextSettings? = null,
    promotionState: PromotionPacketSettingsState? = null,
    promotionParams: PromotionPacketSettingsParams? = null,
    promotionViewSettings: PromotionPacketViewSettings? = null,
    onHeaderOffsetChanged: (Int) -> Unit = {},
    onAnimationProgressChanged: (Boolean) -> Unit = {},
    onManagePacket: (PromotionPackageAction) -> Unit = {},
    @StringRes bottomText: Int? = null,
    promotionDetailsData: PacketPromotionDetails? = null
) {
    // A null status falls back to UNFULFILLED only for the tag below; the packet content still
    // receives the original, possibly null, promotionStatus.
    PromotionDetailsInformationHeaderContent(
        modifier = modifier,
        promotionDetailsStatus = promotionStatus ?: PromotionDetailsStatus.UNFULFILLED,
        promotionDetailsType = promotionDetailsType,
        details = promotionDetailsData,
        description = description,
        isExpanded = informationVisible,
        onExpandedChanged = onAnimationProgressChanged,
        onHeaderContentOffset = onHeaderOffsetChanged,
        headerContent = if (promotionDetailsType == PromotionDetailsType.PACKET && progressBarSettings != null && header != null) {
            {
                // Inside this branch, header and progressBarSettings are smart-cast to non-null
                // because the condition checked both captured parameters.
                PromotionDetailsInformationContent(
                    buttonsActive = buttonsActive,
                    onManagePacket = onManagePacket,
                    header = header,
                    progressBarSettings = progressBarSettings,
                    extraProgressBarSettings = extraProgressBarSettings,
                    promotionState = promotionState,
                    promotionViewSettings = promotionViewSettings,
                    promotionParams = promotionParams,
                    promotionDetailsData = promotionDetailsData,
                    promotionStatus = promotionStatus
                )
            }
        } else {
            // With no header content, no positioned Box exists, so onHeaderOffsetChanged is never
            // called and the tag gets its own top padding instead.
            null
        },
        bottomText = bottomText
    )
}

@Composable
fun PromotionDetailsInformationHeaderContent(
    modifier: Modifier = Modifier,
    promotionDetailsStatus: PromotionDetailsStatus,
    promotionDetailsType: PromotionDetailsType,
    details: PacketPromotionDetails?,
    description: String? = null,
    isExpanded: Boolean = true,
    onExpandedChanged: (Boolean) -> Unit = {},
    onHeaderContentOffset: (Int) -> Unit = {},
    headerContent: (@Composable () -> Unit)? = null,
    @StringRes bottomText: Int? = null
) {
    Column(
        modifier = modifier
            .background(white)
            .padding(top = 20.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title row gets 16dp of bottom spacing only when a description exists, and keeps it
        // even while the body is collapsed.
        Row(
            modifier = Modifier
                .padding(bottom = if (description.isNullOrEmpty()) 0.dp else 16.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // As the only weighted child, the text takes all width left after the 24dp icon, so a
            // long title ellipsizes instead of pushing the arrow off screen.
            Text(
                text = stringResource(R.string.promotion_packet_take_advantage_of_the_promotion),
                modifier = Modifier.weight(0.9f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = styleH4Clean,
            )
            // The arrow is drawn at 0° when collapsed and 180° when expanded. The click lambda is
            // rebuilt only when isExpanded or the callback changes, and it requests the negated
            // state: while expanded it calls onExpandedChanged(false). The icon has no content
            // description.
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .rotate(remember(isExpanded) { if (!isExpanded) 0f else 180f })
                    .clickable(
                        onClick = remember(
                            isExpanded,
                            onExpandedChanged
                        ) { { onExpandedChanged(!isExpanded) } }
                    ),
                painter = painterResource(R.drawable.icon_arrow_down),
                contentDescription = null,
                tint = gray75
            )
        }
        // The body uses AnimatedVisibility's default enter and exit animations, so the column's
        // height changes gradually. During that animation, positions reported below can shift
        // frame by frame.
        AnimatedVisibility(visible = isExpanded) {
            Column(
                modifier = Modifier.padding(bottom = 16.dp)
            ) {
                // Both null and empty descriptions skip the expandable text, matching the title
                // row's padding rule above.
                if (!description.isNullOrEmpty()) {
                    HurtExpandableText(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 8.dp),
                        text = description,
                        actionText = stringResource(R.string.hurt_collapse_text)
                    )
                }
                if (headerContent != null) {
                    Box(
                        modifier = Modifier
                            .padding(top = 16.dp, bottom = 8.dp)
                            // Reports the window y position of the header content's parent
                            .onGloballyPositioned { childCoordinates ->
                                childCoordinates.parentCoordinates?.let {
                                    it.positionInWindow().round().y.let {
                                        onHeaderContentOffset(it)
                                    }
                                }
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        headerContent()
                    }
                }
                // The tag is always shown while expanded, and bottomText is passed as a string
                // resource id that may be null. Its 16dp top padding applies only without header
                // content, because otherwise the Box's own bottom padding separates them.
                PromotionDetailsCustomTag(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = if (headerContent == null) 16.dp else 0.dp),
                    promotionDetailsStatus = promotionDetailsStatus,
                    promotionDetailsType = promotionDetailsType,
                    number = bottomText
                )
            }
        }
    }
}
