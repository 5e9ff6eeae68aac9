/*
 * Holds composable lambdas used around the payments list bottom bar: a text label meant for row
 * content, and three renderings of PaymentsListBottomBar on a white box that differ only in the
 * boolean flag and the amount.
 */
package pl.lanrator.ui.screens.payments.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.collections.emptyList
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered

internal object PaymentsListBottomBarLambdas {

    /**
     * The RowScope receiver lets this lambda be passed straight in as a row's content, and the
     * text comes from a string resource, so it follows the app's locale.
     */
    val goToPaymentPlatformLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.invoices_summary_go_to_payment_platform), style = styleBodySmallSemiBoldCentered) }

    /**
     * Each rendering builds PaymentsFilters from a scope remembered in its own composition and a
     * flow seeded with an empty list; here the flag is true and the amount is 5.77.
     */
    private val positiveAmountPreview: @Composable () -> Unit = { Box(modifier = Modifier.background(Color.White), contentAlignment = Alignment.TopStart) { val scope = rememberCoroutineScope(); PaymentsListBottomBar(Modifier, true, PaymentsFilters(scope, MutableStateFlow(emptyList())), 5.77) } }
    private val negativeAmountPreview: @Composable () -> Unit = { Box(modifier = Modifier.background(Color.White), contentAlignment = Alignment.TopStart) { val scope = rememberCoroutineScope(); PaymentsListBottomBar(Modifier, false, PaymentsFilters(scope, MutableStateFlow(emptyList())), -5.77) } }
    /**
     * Same setup with a null amount, covering the case where no total is known.
     */
    private val nullAmountPreview: @Composable () -> Unit = { Box(modifier = Modifier.background(Color.White), contentAlignment = Alignment.TopStart) { val scope = rememberCoroutineScope(); PaymentsListBottomBar(Modifier, false, PaymentsFilters(scope, MutableStateFlow(emptyList())), null) } }

}
