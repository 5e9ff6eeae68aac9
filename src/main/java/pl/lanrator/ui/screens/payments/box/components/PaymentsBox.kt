/*
 * Shows a payments summary card whose figures come from a view model's credit-limit state, which
 * is collected as Compose state. The limits are requested when the box enters composition. A
 * header row opens the payments list screen. Four rows then derive a price, colour and status from
 * the nullable credit data, falling back to null or zero. Two info icons launch coroutines that
 * expand bottom-sheet states, and each sheet is composed below the card only while its state is
 * visible.
 */
package pl.lanrator.ui.screens.payments.box.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.finance.BlockadeType
import pl.lanrator.data.finance.Status
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.payments.box.sheets.BlockingPriceBottomSheet
import pl.lanrator.ui.screens.payments.box.sheets.CreditLimitBottomSheet
import pl.lanrator.ui.screens.payments.list.PaymentsListScreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

@Composable
fun PaymentsBox(
    modifier: Modifier = Modifier,
) {
    val model = koinHurtModel<PaymentsBoxViewModel>()
    // Each new emission of creditLimit recomposes the box. The value may be null, so every read
    // below goes through safe calls.
    val creditLimit by model.creditLimit.collectAsState()

    // Click callbacks are not suspend functions, so this composition-bound scope is what lets them
    // call the suspending expand() on the sheet states.
    val scope = rememberCoroutineScope()

    val navigator = LocalHurtNavigator.current

    // The two sheet states are independent, so both sheets could be visible at once; their visible
    // flags gate the conditional composition after the card.
    val creditLimitsSheetState = rememberBottomSheetState()
    val blockingPriceSheetState = rememberBottomSheetState()

    val context = LocalContext.current

    // The key is a constant, so fetchCreditLimits runs only when the box enters composition and
    // not on recomposition; a key tied to changing data would refetch on each change.
    LaunchedEffect("creditLimit") {
        model.fetchCreditLimits()
    }

    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
            contentColor = transparent,
        ),
        border = BorderStroke(1.dp, ultraLightGray),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(grayEF)
                    .clickableNoRipple {
                        // The whole grey header row and the icon button inside it both push the
                        // same PaymentsListScreen, so a tap anywhere on the header navigates.
                        navigator.push(PaymentsListScreen())
                    },
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(
                    onClick = { navigator.push(PaymentsListScreen()) },
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .padding(vertical = 12.dp)
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                ) {
                    PaymentsBoxIcon()
                }

                // Weight 1f gives the title all width left over after the icon and the link text,
                // which keeps the link pinned to the end of the row.
                Text(
                    text = stringResource(R.string.payments),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(
                            weight = 1f,
                        ),
                    color = black,
                    style = styleH4Clean,
                )

                Text(
                    text = stringResource(R.string.dashboard_box_more),
                    modifier = Modifier
                        .padding(horizontal = 10.dp, vertical = 12.dp)
                        .align(Alignment.CenterVertically),
                    style = styleLinkSmallClean,
                )
            }

            // A 1dp full-width strip in the border colour separates the header from the summary
            // rows.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ultraLightGray),
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // A missing creditLimit or blockade counts as NONE. Any other type marks a
                // blockade, but only BASKET_LIMIT marks the limit itself as blocked.
                val blockadeType = creditLimit?.blockade?.blockadeType ?: BlockadeType.NONE
                val isBlockade = blockadeType != BlockadeType.NONE
                val isLimitBlocked = blockadeType == BlockadeType.BASKET_LIMIT

                PaymentsBoxItem(
                    leftText = stringResource(R.string.payment_platform_credit_limit),
                    price = when (blockadeType) {
                        // DEBT overrides the available limit. For example, availableLimit 500.0
                        // with a DEBT blockade displays 0.0, while the total limit is still shown.
                        BlockadeType.DEBT -> 0.0
                        else -> creditLimit?.availableLimit
                    },
                    fromPrice = creditLimit?.totalLimit,
                    priceColor = when (isLimitBlocked) {
                        // Only BASKET_LIMIT turns this price red; a DEBT blockade shows the zeroed
                        // amount in black with only the warning set.
                        true -> red
                        else -> black
                    },
                    showInformationIcon = true,
                    informationIconColor = when ((creditLimit?.limitDetails?.seasonal ?: 0.0) > 0.0) {
                        true -> blue
                        false -> gray75
                    },
                    onInformationIconClick = {
                        scope.launch {
                            creditLimitsSheetState.expand()
                        }
                    },
                    showWarning = isBlockade,
                )

                // When nextPayment is absent, both price and status are null.
                PaymentsBoxItem(
                    leftText = stringResource(R.string.next_payment),
                    price = creditLimit?.nextPayment?.valueToBePaid,
                    status = creditLimit?.nextPayment?.status,
                )

                PaymentsBoxItem(
                    leftText = stringResource(R.string.blocking_payment_amount),
                    price = creditLimit?.blockingAmount ?: 0.0,
                    priceColor = when ((creditLimit?.blockingAmount ?: 0.0) > 0.0) {
                        true -> red
                        false -> black
                    },
                    showInformationIcon = true,
                    onInformationIconClick = {
                        scope.launch {
                            blockingPriceSheetState.expand()
                        }
                    },
                    showWarning = false,
                )

                // The overdue count is used both to select the plural form and as the formatted
                // argument. The text is null when the summary or its amount is missing.
                val numberOfInvoiceText = creditLimit
                    ?.overduePaymentsSummary
                    ?.amount
                    ?.let {
                        context.resources.getQuantityString(
                            R.plurals.number_of_invoice_cases,
                            it,
                            it.toString()
                        )
                    }

                PaymentsBoxItem(
                    leftText = stringResource(R.string.payment_after_deadline),
                    price = creditLimit?.overduePaymentsSummary?.value,
                    priceColor = when (isBlockade) {
                        true -> red
                        else -> black
                    },
                    status = when (creditLimit?.overduePaymentsSummary?.amount) {
                        null -> null
                        else -> Status(
                            label = numberOfInvoiceText,
                            color = red
                                .toArgb()
                                .let { color -> String.format("#%06X", color) },
                        )
                    },
                )
            }

        }
    }

    // The credit-limit sheet gets the same collected creditLimit as the card, so it shows the
    // latest emission while it is open.
    if (creditLimitsSheetState.visible) {
        CreditLimitBottomSheet(
            sheetState = creditLimitsSheetState,
            creditLimits = creditLimit,
        )
    }

    // The blocking-price sheet receives only its state, so any content it shows does not come from
    // this box's credit data.
    if (blockingPriceSheetState.visible) {
        BlockingPriceBottomSheet(
            sheetState = blockingPriceSheetState,
        )
    }
}
