/*
 * Renders a centered error screen for a failed offer sync. It shows a red error icon, a header,
 * two description paragraphs and a full-width button. The second paragraph joins three string
 * resources with single spaces and sets the middle one in semibold between regular-weight
 * segments. The button does not handle the click itself: it calls showContactSheet on the
 * OverlaySyncOfferInfoService obtained through Koin.
 */
package pl.lanrator.ui.components.offer.sync.alerts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import org.koin.compose.koinInject

import pl.lanrator.R
import pl.lanrator.domain.services.OverlaySyncOfferInfoService
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.AdditionalRed
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.StyleBodyRegularCentered
import pl.lanrator.ui.theme.StyleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleH3Clean
import pl.lanrator.ui.theme.color

@Composable
fun OfferSyncErrorAlert(
    modifier: Modifier = Modifier
) {

    // The service is resolved from the Koin container during composition. Its showContactSheet is
    // passed as a method reference, so the click is handled outside this composable.
    val service = koinInject<OverlaySyncOfferInfoService>()

    // Content is centered both ways in the whole available space. Because the bottom padding is
    // 20dp and the top is 0dp, the centered group sits 10dp above the true middle.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 20.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        // A null contentDescription lets accessibility services skip the icon, leaving the header
        // text to carry the meaning.
        Icon(
            painter = painterResource(R.drawable.icon_error),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp),
            tint = AdditionalRed
        )

        Text(
            text = stringResource(R.string.sync_offer_error_header),
            modifier = Modifier.padding(top = 16.dp),
            style = StyleH3Clean.color(Black),
            textAlign = TextAlign.Center
        )

        // Centering here comes from the StyleBodyRegularCentered style rather than from a
        // textAlign argument.
        Text(
            text = stringResource(R.string.sync_offer_error_alert_description_1),
            modifier = Modifier.padding(top = 16.dp),
            style = StyleBodyRegularCentered.color(Black)
        )

        Text(
            text = buildAnnotatedString {
                // Each withStyle block styles only its own segment. The plain append(" ") calls
                // between them use the Text's default style.
                withStyle(StyleBodyRegularClean.toSpanStyle()) {
                    append(stringResource(R.string.sync_offer_error_alert_description_2))
                }
                append(" ")

                withStyle(StyleBodySemiBoldClean.toSpanStyle()) {
                    append(stringResource(R.string.sync_offer_error_alert_description_3))
                }
                append(" ")

                withStyle(StyleBodyRegularClean.toSpanStyle()) {
                    append(stringResource(R.string.sync_offer_error_alert_description_4))
                }
            },
            modifier = Modifier.padding(top = 20.dp),
            textAlign = TextAlign.Center
        )


        // The 32dp top gap is the largest spacing in the column and sets the action apart from the
        // text above it.
        HurtButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            onClick = service::showContactSheet,
            content = {
                Text(stringResource(R.string.contact_with))
            }
        )

    }

}
