package pl.lanrator.ui.screens.basket.components.alerts

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.ui.screens.basket.summary.components.assortment.AssortmentTypes

@Composable
fun AllProductsAlertPreviewContent() {
    // The type name is a string resource ID, so it is resolved in composition before being passed
    // as display text.
    val assortmentTypeName = stringResource(AssortmentTypes.Standard.typeName)
    BasketRemoveAllProductsFromBasketAlert(
        true,
        {},
        {},
        40,
        999999.99,
        true,
        assortmentTypeName
    )
}
