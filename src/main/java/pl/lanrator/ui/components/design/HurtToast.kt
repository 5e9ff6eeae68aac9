/*
 * Draws a toast bar pinned to the bottom of a full-size column, on a coloured rounded background:
 * an optional icon, an optional message, caller content and an optional close button. When
 * baseBottomPadding is set, the bottom gap comes from the overlay service's sheet height, read as
 * state; otherwise it comes from bottomPadding. The defaults object supplies a no-op content slot
 * and a ready-made action label that can be passed as content.
 */
package pl.lanrator.ui.components.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import pl.lanrator.ui.theme.StyleBodySmallBoldLeft as styleBodySmallBoldLeft
import pl.lanrator.ui.theme.White as white
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.LocalOverlayService
import pl.lanrator.ui.theme.Orange as orange

/**
 * Composable contents for the toast.
 */
internal class HurtToastDefaults {
    internal companion object {
        @JvmField internal val emptyContent: @Composable () -> Unit = {}

        // White "pobierz" label in a content-wide column.
        @JvmField internal val downloadActionContent: @Composable () -> Unit = {
            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The label is a fixed string rather than a resource, and it uses the same white
                // bold style as the toast message.
                Text(
                    text = "pobierz",
                    color = white,
                    style = styleBodySmallBoldLeft,
                )
            }
        }
    }
}

@Composable
fun HurtToast(
    modifier: Modifier = Modifier,
    message: String?,
    color: Color = orange,
    textColor: Color = white,
    icon: Int? = R.drawable.icon_shopping_hall,
    closeIcon: Int? = R.drawable.icon_close,
    bottomPadding: Dp = 12.dp,
    baseBottomPadding: Boolean = false,
    minHeight: Dp = 40.dp,
    onClose: (() -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    val density = LocalDensity.current
    // The value stays 0 until the flow emits, so the first frame is drawn without any sheet lift.
    val maxSheetHeight by LocalOverlayService.current.maxSheetHeight.collectAsState(0)

    // Lifts the toast above the overlay sheet when requested
    val padding by remember(maxSheetHeight, baseBottomPadding, density) {
        derivedStateOf {
            if (baseBottomPadding) {
                // Negative heights are clamped to 0 before the pixel value is converted with the
                // current density, so 300 px at density 2.0 gives 150dp.
                with(density) { maxSheetHeight.coerceAtLeast(0).toDp() }
            } else 0.dp
        }
    }

    // Fixed padding is applied first and the sheet lift second, so the caller's modifier acts
    // inside both. With baseBottomPadding set, the 300 px example gives 12dp plus 150dp of bottom
    // gap, and bottomPadding is ignored.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp, bottom = if (baseBottomPadding) 12.dp else bottomPadding)
            .padding(bottom = padding)
            .then(modifier),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        // The background is drawn before the inner padding, so the rounded colour also fills the
        // 8dp padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = minHeight)
                .background(color, RoundedCornerShape(8.dp))
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        ) {
            if (icon != null) {
                Icon(
                    painter = painterResource(id = icon),
                    tint = textColor,
                    contentDescription = null,
                )
            }
            if (message != null) {
                // Weight 1 gives the message all leftover width, pushing the content and the close
                // icon to the end. Without a message nothing is weighted, and the items pack at
                // the start.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = message,
                        color = textColor,
                        style = styleBodySmallBoldLeft,
                    )
                }
            }
            content()
            // With spacedBy(8.dp), this spacer puts 8 + 4 + 8 = 20dp between the preceding item
            // and the close icon.
            Spacer(Modifier.width(4.dp))
            if (onClose != null && closeIcon != null) {
                // Only the icon is clickable. It is drawn only when both a handler and a drawable
                // are given, and the icons carry no content description.
                Icon(
                    modifier = Modifier
                        .clickable(onClick = onClose),
                    painter = painterResource(id = closeIcon),
                    tint = textColor,
                    contentDescription = null,
                )
            }
        }
    }
}
