/*
 * Shows one promotion benefit as a row: an image on the left and a green text column on the right.
 * The image comes from imageUrl, with a local drawable chosen from benefitType shown while it
 * loads or when it fails. The text column always shows the advantage caption. It adds a
 * free-packages line above the caption and a total-amount line below it only when the matching
 * argument is non-null.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.promotionWithBonusComponentRelated

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import pl.lanrator.R
import pl.lanrator.data.promotions.withBonus.PromotionBenefitType
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.theme.center
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleCaptionBoldClean as styleCaptionBoldClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
 fun PromotionProductBenefit(
    benefitType: PromotionBenefitType,
    imageUrl: String? = null,
    freePackagesCount: Int? = null,
    totalBenefit: Double? = null,
){
    val context = LocalContext.current
    // Keyed on benefitType, so the drawable is chosen again only when the type changes. Product
    // maps to the lack-of-product icon, and every other type maps to the budget icon.
    val imageDefaultPlaceholder by remember(benefitType) {
        mutableIntStateOf(
            when (benefitType) {
                PromotionBenefitType.Product -> R.drawable.icon_placeholder_lack_of_product_modal
                else -> R.drawable.icon_clients_budget
            }
        )
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier.padding(top = 5.dp)
    ) {
        // The same drawable serves as placeholder and error image, so a slow or failed load still
        // shows an icon. The max width and height stop a large remote image from stretching the
        // row.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(imageUrl)
                .placeholder(imageDefaultPlaceholder)
                .error(imageDefaultPlaceholder)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .widthIn(max = 30.dp)
                .heightIn(max = 40.dp)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(top = 4.dp)
        ) {
            // The count is inserted into the string resource as its format argument. It is centred
            // inside a column that otherwise aligns to the start.
            if (freePackagesCount != null){
                Text(
                    text = stringResource(R.string.promotion_with_bonus_free_packages, freePackagesCount),
                    color = mainGreen,
                    style = styleH3Clean.center(),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
            Text(
                text = stringResource(R.string.promotion_with_bonus_advantage),
                color = mainGreen,
                style = styleCaptionBoldClean,
            )
            // The amount goes through asPrice with the pattern "#.##" before it is inserted into
            // the string. It is centred like the free-packages line.
            if (totalBenefit != null) {
                Text(
                    text = stringResource(
                        R.string.promotion_with_bonus_total_amount_of_benefit,
                        totalBenefit.asPrice(format = "#.##"),
                    ),
                    color = mainGreen,
                    style = styleH3Clean,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
            }
        }
    }
}
