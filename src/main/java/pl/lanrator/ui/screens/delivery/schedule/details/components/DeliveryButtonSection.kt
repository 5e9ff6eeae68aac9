/*
 * Renders a delivery action block: a centered caption above a full-width 48dp bordered button
 * whose label and click handler come from the caller. The caption is built as an annotated string
 * so an optional suffix can be set in bold after the plain text, and the enabled flag decides
 * which of two theme colors fills the button and which colors its content.
 */
package pl.lanrator.ui.screens.delivery.schedule.details.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.SpanBold as spanBold

@Composable
fun DeliveryButtonSection(
    modifier: Modifier = Modifier,
    buttonText: String,
    text: String,
    suffix: String? = null,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The suffix gets a leading space inside the bold span, so text "Pickup at" with suffix
        // "10:00" reads "Pickup at 10:00" with only "10:00" bold; a null suffix leaves just the
        // text.
        val mainInfo = buildAnnotatedString {
            append(text)
            if (suffix != null) {
                withStyle(style = spanBold) {
                    append(" $suffix")
                }
            }
        }
        Text(
            text = mainInfo,
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            color = darkGray,
            style = styleBodyRegularCentered
        )

        HurtButton(
            Modifier
                .padding(bottom = 24.dp, top = 12.dp)
                .fillMaxWidth()
                .height(48.dp),
            onClick = onClick,
            backgroundColor = if (enabled) white else mainGreen,
            contentColor = if (enabled) mainGreen else white,
            border = BorderStroke(1.dp, mainGreen)
        ) {
            Text(text = buttonText, style = styleBodySmallSemiBoldCentered)
        }
    }
}
