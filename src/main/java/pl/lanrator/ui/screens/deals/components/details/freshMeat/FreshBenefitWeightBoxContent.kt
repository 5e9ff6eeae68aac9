/*
 * Draws a full-width dark green banner with white text that states the maximum benefit weight. The
 * weight sits between two string resources and is set in the H5 font family.
 */
package pl.lanrator.ui.screens.deals.components.details.freshMeat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.asWeight
import pl.lanrator.ui.theme.MainGreenDark
import pl.lanrator.ui.theme.StyleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH5Clean
import pl.lanrator.ui.theme.White

class FreshBenefitWeightBoxContent(
    private val maxBenefitWeight: Double
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MainGreenDark)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The weight is taken as given and is not rounded or checked for zero here.
            val value = maxBenefitWeight
            // The text is built from three pieces in order: the leading text resource, the styled
            // weight, then the trailing text resource.
            val annotatedText = buildAnnotatedString {
                append(stringResource(R.string.deals_benefit_information2))
                // Only the font family is borrowed from StyleH5Clean. Size and colour still come
                // from the Text's own style.
                withStyle(style = SpanStyle(fontFamily = StyleH5Clean.fontFamily)) {
                    // The weight is padded with spaces on both sides, because the surrounding
                    // resources are appended with no separator.
                    append(" " + value.asWeight() + " ")
                }
                append(stringResource(R.string.deals_benefit_information3))
            }

            Text(
                text = annotatedText,
                color = White,
                style = StyleBodySmallRegularClean
            )

        }
    }
}
