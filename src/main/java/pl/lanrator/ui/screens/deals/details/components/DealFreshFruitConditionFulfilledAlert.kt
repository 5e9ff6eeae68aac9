/*
 * Shows a green, shadowed banner inside an animated popup whose visibility is set entirely by the
 * caller's visible flag. The close icon and the popup's dismiss request both call the same
 * onDismiss, so the caller must set visible to false there for the banner to close. The layout
 * nests an outer 16dp margin, then the shadow and green background, then an 8dp inner padding
 * around a row holding a 55dp icon and a text that fills the remaining width.
 */
package pl.lanrator.ui.screens.deals.details.components

import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import pl.lanrator.R
import pl.lanrator.ui.base.OutsideShadowSpec
import pl.lanrator.ui.base.ShadowOffsets
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.components.design.HurtAnimatedPopup
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

/**
 * The default properties turn off dismissOnClickOutside, so taps outside the banner do not request
 * dismissal unless the caller passes other properties.
 */
@Composable
fun DealFreshFruitConditionFulfilledAlert(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    properties: PopupProperties = PopupProperties(dismissOnClickOutside = false),
    onDismiss: () -> Unit = {},
) {
    // A dampingRatio of 0.306 is below 1, so the vertical expansion overshoots and settles with a
    // bounce while fadeIn runs alongside it.
    HurtAnimatedPopup(
        properties = properties,
        onDismissRequest = onDismiss,
        expanded = visible,
        enterTransition = fadeIn() + expandVertically(spring(dampingRatio = 0.306f, stiffness = 600f)),
        content = {
        Box(
            modifier = modifier.then(
                Modifier
                    .padding(16.dp)
                    .outsideShadow(
                        enabled = true,
                        outsideShadowSpec = OutsideShadowSpec(
                            shadowDirections = ShadowOffsets(1.dp)
                        )
                    )
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(mainGreen)
                    .padding(8.dp)
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // The 12dp close icon is aligned to the box's top end and calls onDismiss without a
            // ripple; it does not take up space in the row, so it sits in the corner of the 8dp
            // inner padding.
            Icon(
                painter = painterResource(R.drawable.icon_close),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .align(Alignment.TopEnd)
                    .clickableNoRipple { onDismiss() },
                tint = white
            )

            // The row's height, and so the banner's, is the larger of the 55dp icon and the text
            // plus its 16dp vertical padding.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier.size(55.dp),
                    painter = painterResource(R.mipmap.competion_icon),
                    contentDescription = null,
                    tint = white
                )

                // weight(1f) gives the text the width left after the icon and the 8dp gap. With
                // 360dp available, 360 − 32 − 16 = 312dp fits inside the background, and
                // subtracting 55 and 8 leaves 249dp, so long text wraps instead of pushing the
                // icon aside.
                Text(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .weight(1f),
                    text = stringResource(R.string.deal_treshold_information_on_fulfilled_condition),
                    style = styleBodySmallRegularClean,
                    color = white,
                    textAlign = TextAlign.Start
                )
            }
        }
    })
}
