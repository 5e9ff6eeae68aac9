/*
 * Shows the first entry of a promotion list as one row: an icon beside a caption built from string
 * resources, the entry's limit and unit, and its highlighted benefit amount. The caption is
 * remembered per entry and unit. Tapping the icon opens that promotion's own screen when
 * navigation is allowed.
 */
package pl.lanrator.ui.screens.promotions.components.modal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.promotions.modal.PromotionModalKuc
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.offer.icons.OfferIconPresets
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.promotions.kuc.PromotionKucScreen
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean
import pl.lanrator.ui.theme.White as white

@Composable
fun PromotionsModalKucInformation(
    modifier: Modifier = Modifier,
    items: List<PromotionModalKuc>? = emptyList(),
    navigable: Boolean = true,
    unit: String? = null,
) {
    // A null or empty list renders nothing at all.
    if (items.isNullOrEmpty()) return
    // Only the first item is shown, and this state resets whenever a different items list is
    // passed in.
    val itemsEnabled = remember(items) {
        mutableStateOf(items.firstOrNull())
    }

    itemsEnabled.value?.let { kuc ->
        val scope = rememberCoroutineScope()
        val navigator = LocalHurtNavigator.current
        val context = LocalContext.current
        // Rebuilt when kuc or unit changes.
        val annotatedString = remember(kuc, unit) {
            buildAnnotatedString {
                append("${context.getString(R.string.promotion_kuc_modal_information_1)} ")
                // The limit clause is skipped when the limit is null or exactly 0.0; otherwise it
                // is formatted with the #.## pattern, and a null unit falls back to "SZT" before
                // unitShown is applied.
                if (!listOf(null, 0.0).contains(kuc.limit)){
                    append("(${kuc.limit?.decimal("#.##")} ${(unit ?: "SZT").unitShown()}) ")
                }
                append(context.getString(R.string.promotion_kuc_modal_information_2))
                // Only the benefit sentence gets this semibold pink span; the rest of the caption
                // takes the Text's white regular style.
                withStyle(style = styleCaptionSemiBoldClean.copy(color = Color(0xFFF9A1A4)).toSpanStyle()) {
                    // The benefit is formatted with '.' as the separator and passed as the format
                    // argument of the third string.
                    append(" ${context.getString(R.string.promotion_kuc_modal_information_3, kuc.benefit?.asPrice(separator = '.'))} ")
                }
                append(context.getString(R.string.promotion_kuc_modal_information_4))
            }
        }
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = OfferIconPresets.Icons.PromotionKuc.icon),
                contentDescription = "PromotionKuc.icon",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickableNoRipple {
                        // The click handler is attached even when navigable is false, in which
                        // case it does nothing. A missing promotionId pushes the screen with an
                        // empty string.
                        if (navigable) {
                            navigator.push(PromotionKucScreen(kuc.promotionId.orEmpty()))
                        }
                    },
            )

            Text(
                text = annotatedString,
                color = white,
                style = styleCaptionRegularClean,
            )
        }
    }
}
