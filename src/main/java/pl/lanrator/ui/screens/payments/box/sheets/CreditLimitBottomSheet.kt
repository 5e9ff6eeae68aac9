/*
 * Renders a bottom sheet summarising a possibly null CreditLimits value: the remaining limit, the
 * full, base and seasonal limits, and, in some cases, the date until which an increased limit
 * applies. Every amount is formatted with asPrice, and any missing amount falls back to 0.0, so a
 * null creditLimits still renders the whole layout with zero amounts. The blockade type decides
 * the remaining amount. Whether a positive seasonal limit is set decides the seasonal styling and
 * whether the date line appears. The sheet is padded from the top by topBarHeight.
 */
package pl.lanrator.ui.screens.payments.box.sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.finance.BlockadeType
import pl.lanrator.data.finance.CreditLimits
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.paymentSheetRegularBlue
import pl.lanrator.ui.theme.paymentSheetRegularRed
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight
import org.threeten.bp.format.DateTimeFormatter

@Composable
fun CreditLimitBottomSheet(
    sheetState: BottomSheetState,
    creditLimits: CreditLimits?
) {
    // remember keeps one formatter across recompositions instead of building the day.month.year
    // pattern on every redraw.
    val dateFormat = remember { DateTimeFormatter.ofPattern("dd.MM.yyyy") }
    BottomSheet(
        sheetState,
        Modifier.padding(top = topBarHeight)
    ) {
        Column(
            modifier = Modifier
                .padding(bottom = 32.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.payment_platform_credit_limit),
                color = black,
                style = styleH3Clean
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.left),
                    color = black,
                    style = styleBodyRegularClean
                )
                Text(
                    text = buildAnnotatedString {
                        // The blockade type picks the remaining amount; a null creditLimits or
                        // blockade falls through to the else branch.
                        when (creditLimits?.blockade?.blockadeType) {
                            // A basket-limit blockade still shows the available limit, but in the
                            // red style; reaching this branch means creditLimits is non-null, and
                            // a null availableLimit shows as 0.0.
                            BlockadeType.BASKET_LIMIT -> withStyle(paymentSheetRegularRed) {
                                append((creditLimits.availableLimit ?: 0.0).asPrice())
                            }

                            // A debt blockade shows zero whatever availableLimit holds.
                            BlockadeType.DEBT -> append(0.0.asPrice())

                            else -> append(creditLimits?.availableLimit?.asPrice() ?: 0.0.asPrice())
                        }
                    },
                    modifier = Modifier.padding(start = 3.dp),
                    color = black,
                    style = styleBodyBoldClean
                )
            }
            Text(
                text = stringResource(R.string.full_credit_limit, creditLimits?.totalLimit?.asPrice() ?: 0.0.asPrice()),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = black,
                style = styleBodyRegularClean
            )
            Text(
                text = stringResource(R.string.base_limit, creditLimits?.limitDetails?.base?.asPrice() ?: 0.0.asPrice()),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                color = black,
                style = styleBodyRegularClean
            )
            // A missing seasonal limit counts as 0.0, so it prints as a zero amount and never
            // counts as set.
            val seasonalLimit = creditLimits?.limitDetails?.seasonal ?: 0.0
            // Only a strictly positive amount counts as set; zero or a negative value is shown
            // without the blue style and hides the date line.
            val seasonalLimitIsSet = seasonalLimit > 0.0
            Text(
                text = buildAnnotatedString {
                    append(stringResource(R.string.seasonal_limit))
                    // Both branches append the same amount; only the blue style differs, marking
                    // an active seasonal limit.
                    if (seasonalLimitIsSet) withStyle(paymentSheetRegularBlue) {
                        append(seasonalLimit.asPrice())
                    } else {
                        append(seasonalLimit.asPrice())
                    }
                    // The dot resource closes the sentence that the seasonal limit label starts.
                    append(stringResource(R.string.dot))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                color = black,
                style = styleBodyRegularClean
            )
            // The date line appears only when a seasonal limit is set and
            // increasedLimitAppliesUntil is present. For example, seasonal 0.0 with a date hides
            // it, while seasonal 500.0 with a date shows the epoch converted by
            // toLocalDateTimeFromUtcEpoch and formatted as dd.MM.yyyy.
            if (seasonalLimitIsSet && creditLimits?.increasedLimitAppliesUntil != null) Text(
                text = stringResource(
                    R.string.limit_date,
                    dateFormat.format(creditLimits?.increasedLimitAppliesUntil?.toLocalDateTimeFromUtcEpoch())
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = darkGray,
                style = styleBodySmallRegularClean
            )
        }
    }
}
