/*
 * Shows an offer's sale-unit and package amounts as one text, joined by `labelSeparator`. Both
 * parts are built from string resources and cached per offer, flag and separator. The part that is
 * present is shown alone, with no separator. The text is shown only for a `Base` basket, for no
 * basket type, or when `hideSaleUnit` is set; other basket types get an empty string.
 */
package pl.lanrator.ui.components.offer

import android.annotation.SuppressLint
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import pl.lanrator.R
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodySmallRegularLeft as styleBodySmallRegularLeft

@SuppressLint("StringFormatInvalid")
@Composable
fun SaleUnits(
    modifier: Modifier = Modifier,
    colors: OfferColors = OfferDefaults.defaultColors(),
    offer: Offer,
    type: BasketType? = null,
    hideSaleUnit: Boolean = false,
    labelSeparator: String = "/",
) {
    val context = LocalContext.current
    // Keyed on offer, hideSaleUnit and labelSeparator, so a later change to the locale keeps the
    // earlier text.
    val saleUnitText = remember(offer, hideSaleUnit, labelSeparator) {
        val saleUnitValue = if (!hideSaleUnit) offer.saleUnit?.let {
            context.getString(
                R.string.offer_sale_unit,
                it.decimal("#.###")
            )
        } else null

        val saleUnitPackage = offer.packageQuantity?.let {
            context.getString(
                R.string.offer_sale_package,
                it.decimal("#.###"),
                offer.measureUnit.unitShown() ?: ""
            )
        }

        // `listOfNotNull` drops missing parts. Two parts with "/" give "A / B", one part gives
        // just that part, and none gives an empty string.
        mutableStateOf(
            listOfNotNull(saleUnitValue, saleUnitPackage)
                .joinToString(" $labelSeparator ") { it }
        )
    }
    // When `hideSaleUnit` is true the text is shown for any basket type, but it then holds only
    // the package part.
    val displayedText = if (type == BasketType.Base || type == null || hideSaleUnit) {
        saleUnitText.value
    } else ""
    Text(
        text = displayedText,
        color = colors.salesUnitTextColor ?: gray75,
        style = styleBodySmallRegularLeft
    )
}
