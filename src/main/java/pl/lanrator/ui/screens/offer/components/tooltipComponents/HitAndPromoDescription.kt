/*
 * Renders a tooltip body for a hit offer. It shows an optional line saying how much more can be
 * ordered within the limit, then a divider, then a line with the promotion end date. The unit
 * label depends on the global switch-unit flag, which is collected as state, so the text is
 * recomposed whenever that flag changes. A null or non-positive amount hides the first line. A
 * null date still shows the promotion text, with an empty string as its argument.
 */
package pl.lanrator.ui.screens.offer.components.tooltipComponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.deals.MeasureUnit
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.domain.basket.configs.InMemoryCountConfig
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

@Composable
fun HitAndPromoDescription(amount: Double? = null,
                           dateEpoch: Long? = null,
                           offer: Offer,
                           countConfig: ICountConfig<Any> = InMemoryCountConfig()){

    val switchUnitState = Cfg.Flags.productSwitchUnit.state.collectAsState()

    // Keyed only on the flag value and the offer, so the label from countConfig is recomputed only
    // when one of those two changes.
    val unitName = remember(
        switchUnitState.value,
        offer
    ){
        countConfig.unitLabelEdit(switchUnitState.value, offer)
    }

    // The formatter is created once for this composition and prints a two-digit day, a two-digit
    // month and a four-digit year, separated by dots.
    val dateFormat = remember {DateTimeFormatter.ofPattern("dd.MM.yyyy") }

    // The annotated text is built on every recomposition, even when the amount check below leaves
    // it unshown.
    val textDetails = buildAnnotatedString {
        withStyle(style = styleBodySmallRegularClean.toSpanStyle()){
            append(stringResource(R.string.hit_you_can_order_more))
            append(" ")
        }
        withStyle(style = styleBodySmallBoldClean.toSpanStyle()){
            // A null amount appends nothing, so the bold span then holds only the unit label
            // between spaces.
            append(amount?.decimal("0.#") ?: "")
            append(" ")
            // Non-piece offers shown in piece mode use the offer's own sale unit label
            append(
                if (offer.saleUnitLabel != stringResource(MeasureUnit.Piece.textValue)
                    && switchUnitState.value == SwitchUnit.Piece)
                    offer.saleUnitLabel.unitShown()
                else
                    unitName
            )
            append(" ")
        }
        withStyle(style = styleBodySmallRegularClean.toSpanStyle()){
            append(stringResource(R.string.hit_within_the_limit))
        }
    }


    val spacing = 8.dp

    Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){

        // A null amount counts as 0.0, so null, zero and negative amounts all skip both the spacer
        // and the limit text.
        if ((amount ?: 0.0) > 0){
            Spacer(modifier = Modifier.height(spacing))
            Text(
                text = textDetails,
                modifier = Modifier.padding(horizontal = 12.dp),
                style = TextStyle(lineHeight = 24.sp)
            )
        }

        // This spacer keeps the gap above the divider even when the limit text above is hidden.
        Spacer(modifier = Modifier.height(spacing))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = grayD8)
        Spacer(modifier = Modifier.height(spacing))
        // The epoch value is read as UTC and turned into a local date-time before formatting, and
        // the resulting string fills the resource's format argument.
        Text(
            text = stringResource(
                R.string.hit_offer_promotion_is_available_until_this_date_or_until_products_are_gone,
            dateEpoch?.let { dateFormat.format(it.toLocalDateTimeFromUtcEpoch()) } ?: ""),
            modifier = Modifier.padding(horizontal = 12.dp),
            style = styleBodySmallRegularClean)
    }



}
