/*
 * Compose UI showing how close an order total is to a logistical minimum, as a progress bar with a
 * message underneath. DeliveryLogisticalMinimum draws the amount already reached (minimum less
 * missing) against the minimum and reports the missing amount. FulfilmentLogisticalMinimum adds a
 * header and hands the non-null minimum to LogisticalMinimumFullfilledProgress with past or
 * present strings and the link turned off. LogisticalMinimumFullfilledProgress measures
 * valueToNextDelivery against the minimum and turns green when isFulfilled. While the minimum is
 * unmet, it can offer a link that pushes OfferScreen filtered by the minimum's assortments. Null
 * amounts count as zero.
 */
package pl.lanrator.ui.screens.delivery.schedule.list.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.offer.LogisticalMinimum
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.asPriceRoundZero
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.design.HurtProgress
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.LightGray as lightGray
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.SpanBold as spanBold
import pl.lanrator.ui.theme.SpanRegular as spanRegular
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean

@Composable
fun DeliveryLogisticalMinimum(
    modifier: Modifier = Modifier,
    minimum: LogisticalMinimum?,
    isPast: Boolean,
) {
    // A null minimum makes both amounts 0, so the bar is empty and the message reports a missing
    // amount of 0.
    val value = minimum?.logisticMinimum ?: 0.0
    val missing = minimum?.missingToLogisticMinimum ?: 0.0
    // Example: logisticMinimum 500 and missing 120 give 380, so the bar shows 0.76.
    val nonMissingValue = value - missing
    // Both resources take the missing amount as their single format argument.
    val text = if (isPast) {
        R.string.missing_to_fulfillment_logistical_minimum_in_past
    } else {
        R.string.missing_to_logistical_minimum
    }

    // A null or zero logisticMinimum gives 0f here, so the bar never gets NaN or Infinity.
    val progress = if (minimum?.logisticMinimum == null || minimum?.logisticMinimum == 0.0) {
        0f
    } else {
        (nonMissingValue / (minimum.logisticMinimum ?: 1.0)).toFloat()
    }

    // The caller's modifier goes first, so its padding sits outside the full-width fill.
    Column(
        modifier = Modifier
            .then(modifier)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        HurtProgress(
            progress = progress,
            backgroundColor = lightGray
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(text, missing.asPrice()),
            color = blue,
            style = styleBodySmallSemiBoldClean
        )
    }
}

@Composable
fun FulfilmentLogisticalMinimum(
    modifier: Modifier = Modifier,
    minimum: LogisticalMinimum,
    isPast: Boolean,
    roundZero: Boolean = true,
) {
    Column(
        modifier = Modifier
            .then(modifier)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Text(
            text = stringResource(R.string.fulfillment_logistical_minimum),
            color = gray75,
            modifier = Modifier.padding(top = 16.dp),
            style = styleBodyRegularClean,
        )

        // showLink is false here, so this variant never offers navigation to the offer screen.
        LogisticalMinimumFullfilledProgress(
            modifier = Modifier
                .padding(top = 4.dp),
            minimum = minimum,
            fulfilledTextRes = if (isPast) {
                R.string.fulfillment_logistical_minimum_in_past
            } else {
                R.string.fulfilled_logistical_minimum
            },
            missingTextRes = if (isPast) {
                R.string.missing_to_fulfillment_logistical_minimum_in_past
            } else {
                R.string.missing_to_fulfillment_logistical_minimum
            },
            showLink = false,
            roundZero = roundZero,
        )
    }
}

@Composable
fun LogisticalMinimumFullfilledProgress(
    modifier: Modifier = Modifier,
    minimum: LogisticalMinimum,
    @StringRes fulfilledTextRes: Int = R.string.fulfilled_logistical_minimum,
    @StringRes missingTextRes: Int = R.string.missing_to_fulfillment_logistical_minimum,
    initiallyVisible: Boolean = true,
    showLink: Boolean = true,
    roundZero: Boolean = true,
) {
    // Unlike the other two composables, the caller's modifier is applied after fillMaxWidth.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
    ) {
        val navigator = LocalHurtNavigator.current
        // The amount is valueToNextDelivery, not the minimum less the missing amount. It is
        // recomputed only when a minimum that is not equal to the previous one is passed.
        val value = remember(minimum) { minimum.valueToNextDelivery ?: 0.0 }

        Text(
            text = buildAnnotatedString {
                withStyle(spanBold.copy(color = black)) {
                    // roundZero only chooses between the two price formatters for this bold
                    // amount.
                    append(if (roundZero) value.asPriceRoundZero() else value.asPrice())
                }
                withStyle(spanRegular.copy(color = black)) {
                    // The regular-weight suffix formats the minimum itself, so the line reads as
                    // the reached amount followed by the minimum.
                    append(
                        stringResource(
                            R.string.fulfillment_logistical_minimum_second_part,
                            (minimum.logisticMinimum ?: 0.0).asPrice()
                        )
                    )
                }
            },
            style = styleBodyRegularClean,
        )

        // isFulfilled alone picks both the colour and the message, so the bar and the text always
        // agree.
        val color = if (minimum.isFulfilled()) {
            mainGreen
        } else {
            blue
        }

        val text = if (minimum.isFulfilled()) {
            stringResource(fulfilledTextRes)
        } else {
            stringResource(missingTextRes, (minimum.missingToLogisticMinimum ?: 0.0).asPrice())
        }

        // Example: value 250 against a minimum of 500 gives 0.5. A value above the minimum gives
        // more than 1, which is passed to HurtProgress unchanged.
        val progressValue = if (minimum.logisticMinimum == null || minimum.logisticMinimum == 0.0) {
            0f
        } else {
            (value / (minimum.logisticMinimum ?: 1.0)).toFloat()
        }

        // This reduces to initiallyVisible or progressValue above zero. With initiallyVisible
        // false, the message stays hidden while the bar is empty. It is re-evaluated only when
        // value changes.
        val isVisible = remember(value) { mutableStateOf(initiallyVisible || !initiallyVisible && progressValue > 0.0) }

        HurtProgress(
            modifier = Modifier
                .padding(top = 8.dp),
            color = color,
            backgroundColor = lightGray,
            progress = progressValue
        )

        if (isVisible.value) {
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = text,
                color = color,
                style = styleBodySmallSemiBoldClean
            )

            // The link appears only while the minimum is unmet and the caller allows it.
            if (!minimum.isFulfilled() && showLink) {
                Text(
                    modifier = Modifier
                        .padding(
                            top = 8.dp,
                        )
                        .clickableNoRipple {
                            // The pushed offer screen is pre-filtered to the assortments that
                            // count toward this minimum.
                            navigator.push(
                                OfferScreen(
                                    requestedFilters = OfferScreen.RequestedFilters(
                                        assortments = minimum.assortmentFilters
                                    )
                                )
                            )
                        },
                    text = stringResource(
                        R.string.go_to_offer,
                    ),
                    style = styleLinkSmallClean,
                )
            }
        }
    }
}
