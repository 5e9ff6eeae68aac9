/*
 * Renders the payments list bottom bar: an optional row with the invoices total, a pay button, an
 * optional filter button, and a no-internet dialog. A click on pay reads the remembered
 * connectivity state at that moment. With no connection, it raises a local dialog flag. With a
 * connection, it pushes the payment platform screen only when payable is true. The dialog sits
 * outside the Column and is driven only by that flag, which both of its buttons reset to false.
 */
package pl.lanrator.ui.screens.payments.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.components.filters.FilterFloatingButton
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.payments.platform.PaymentPlatformScreen
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.NeptuneGreen as neptuneGreen
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.White as white

/**
 * A null invoicesTotal hides the summary row and a null filters hides the filter button. payable
 * changes the button colour and whether a click navigates, but the button stays clickable either
 * way.
 */
@Composable
fun PaymentsListBottomBar(
    modifier: Modifier,
    payable: Boolean,
    filters: PaymentsFilters?,
    invoicesTotal: Double? = null,
) {
    val navigator = LocalHurtNavigator.current
    val hasInternetConnection = rememberHasInternetConnection()
    // The flag is remembered so it survives recomposition. Its setter is shared by the click
    // handler and both dialog callbacks.
    val (showNoInternetDialog, setShowNoInternetDialog) = remember { mutableStateOf(false) }
    // With no connection the dialog opens even when payable is false. With a connection and
    // payable false, the click does nothing.
    val onClickOpenPayments: () -> Unit = {
        if (!hasInternetConnection.value) {
            setShowNoInternetDialog(true)
        } else if (payable) {
            navigator.push(PaymentPlatformScreen())
        }
    }

    // The order of this chain matters: grey background, 1dp padding, then white background draws a
    // 1dp grey frame around white content. Moving the white background first would paint over the
    // frame.
    Column(
        modifier = modifier
            .background(grayEF)
            .padding(all = 1.dp)
            .background(white)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Summary row with the invoices total
        invoicesTotal?.let {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.invoices_summary_summary_invoices),
                    style = styleBodyRegularClean,
                    color = gray75,
                )
                Text(
                    text = invoicesTotal.asPrice(),
                    style = styleBodySemiBoldClean,
                )
            }
        }

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) makes the button take whatever width is left after the spacer and filter
            // button.
            HurtButton(
                modifier = Modifier
                    .height(48.dp)
                    .weight(1f),
                onClick = onClickOpenPayments,
                backgroundColor = if (payable) mainGreen else neptuneGreen,
                contentColor = Color.White,
            ) {
                Text(text = stringResource(R.string.payments_pay))
            }

            filters?.let {
                val hasAnySelectedItemInFilters = filters.hasAnyItems.collectAsState(false)
                Spacer(Modifier.size(8.dp))
                FilterFloatingButton(filters = filters)
            }
        }
    }

    // Both dialog buttons only clear the flag, so dismissing the dialog never retries navigation.
    NoInternetErrorDialogMethodNeedConnection(
        visible = showNoInternetDialog,
        onPrimary = { setShowNoInternetDialog(false) },
        onSecondary = { setShowNoInternetDialog(false) }
    )
}
