package pl.lanrator.ui.components.dayHits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.dayHits.ExpiredPromotionProductResponse
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

/**
 * Content of the day hits sheet: the tag, a header for the alert type, the products it concerns
 * and the actions. Low availability sends the user to the basket; changed conditions are
 * accepted first (which also drops the expired hits) and then lead to the basket.
 */
@Composable
fun DayHitsBottomSheetContent(
    modifier: Modifier = Modifier,
    dayHitsTypeAlert: DayHitsTypeAlert? = DayHitsTypeAlert.Custom,
    goToBasket: () -> Unit = {},
    priceRiskAccept: () -> Unit = {},
    acceptPriceChangesMade: () -> Unit = {},
    productList: List<Offer>? = null,
    expiredHits: List<ExpiredPromotionProductResponse>? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        DayHitsTag()
        Text(
            text = stringResource(
                when (dayHitsTypeAlert) {
                    DayHitsTypeAlert.LowAvailability -> R.string.hit_product_low_amount
                    DayHitsTypeAlert.ConditionsChange -> R.string.promotion_conditions_changed
                    else -> R.string.day_hit_alert_text
                }
            ),
            style = styleH4Clean,
            color = black,
        )
        productList?.forEach { offer ->
            Text(text = offer.name, style = styleBodySmallRegularClean, color = black)
        }
        expiredHits?.forEach { hit ->
            Text(text = hit.productName.orEmpty(), style = styleBodySmallRegularClean, color = gray75)
        }
        HurtButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                if (dayHitsTypeAlert == DayHitsTypeAlert.ConditionsChange) acceptPriceChangesMade()
                goToBasket()
            },
            content = AcceptAndNavigateButtonText,
        )
        HurtOutlinedButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = priceRiskAccept,
        ) {
            Text(text = stringResource(R.string.close))
        }
    }
}
