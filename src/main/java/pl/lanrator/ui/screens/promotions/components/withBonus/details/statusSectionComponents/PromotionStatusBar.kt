/*
 * Draws the coloured header bar at the top of the promotion status section. Three styled white
 * titles are built on every composition. The status then picks one of them, together with a
 * background colour and an icon. ReadyForActivation and Activated get the green background and the
 * positive icon, and every other status gets navy and the delete icon. Only the top corners are
 * rounded, so the bar sits flush on the content drawn below it.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.details.statusSectionComponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.lanrator.R
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusStatus
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.Navy
import pl.lanrator.ui.theme.StyleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.White

@Composable
fun PromotionStatusBar(
    status: PromotionWithBonusStatus,
) {

    // Used to resolve the promotion name resource id held by the status and the ready-to-activate
    // label.
    val context = LocalContext.current

    // This is the default title: the regular-weight conditions label, a space, then the status's
    // promotion name in semi-bold. The promotionName property is treated as a string resource id.
    val promotionNameTitle = buildAnnotatedString {
        withStyle(
            StyleBodySmallRegularClean
                .color(White)
                .toSpanStyle()
        ) {
            append(stringResource(R.string.promotion_details_conditions_of_promotion))
            append(" ")
        }
        withStyle(
            StyleBodySmallSemiBoldClean
                .color(White)
                .toSpanStyle()
        ) {
            append(context.getString(status.promotionName))
        }
    }

    // Uses the same regular label prefix as above, but the bold part is the fixed
    // ready-to-activate text instead of the promotion name.
    val readyForActivationTitle = buildAnnotatedString {
        withStyle(
            StyleBodySmallRegularClean
                .color(White)
                .toSpanStyle()
        ) {
            append(stringResource(R.string.promotion_details_conditions_of_promotion))
            append(" ")
        }
        withStyle(
            StyleBodySmallSemiBoldClean
                .color(White)
                .toSpanStyle()
        ) {
            append(
                context.getString(
                    R.string.promotion_details_status_ready_to_activate
                )
            )
        }
    }

    // A single semi-bold span with no prefix, shown only for Activated.
    val activeTitle = buildAnnotatedString {
        withStyle(
            StyleBodySmallSemiBoldClean
                .color(White)
                .toSpanStyle()
        ) {
            append(stringResource(R.string.promotion_details_promotion_is_now_active))
        }
    }


    // Keyed on status, so the colour is recomputed only when the status changes. For example,
    // going from ReadyForActivation to Activated keeps MainGreen.
    val backgroundColor = remember(status) {
        when (status) {
            PromotionWithBonusStatus.ReadyForActivation -> MainGreen
            PromotionWithBonusStatus.Activated -> MainGreen
            else -> Navy
        }
    }

    // Also keyed only on status, so the chosen title is the one kept from the composition where
    // the status last changed, even though all three titles are rebuilt every time.
    val statusText = remember(status) {
        when (status) {
            PromotionWithBonusStatus.ReadyForActivation -> readyForActivationTitle
            PromotionWithBonusStatus.Activated -> activeTitle
            else -> promotionNameTitle
        }
    }




    Column(
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp,
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 8dp spacing separates the icon from the text. Top alignment keeps the icon level
        // with the first line when the text wraps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 6.5.dp
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {

            val icon = when (status) {
                PromotionWithBonusStatus.ReadyForActivation -> painterResource(id = R.drawable.icon_positive_promotion_status)
                PromotionWithBonusStatus.Activated -> painterResource(id = R.drawable.icon_positive_promotion_status)
                else -> painterResource(id = R.drawable.icon_delete_for_promotion_status)
            }

            Icon(
                painter = icon,
                contentDescription = "",
                tint = Color.Unspecified,
            )

            // Sets only a 21sp line height. The colours and weights come from the spans inside
            // statusText.
            Text(
                text = statusText, style = TextStyle(
                    lineHeight = 21.sp
                )
            )

        }
    }
}
