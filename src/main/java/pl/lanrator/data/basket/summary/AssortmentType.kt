package pl.lanrator.data.basket.summary

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import pl.lanrator.R
import pl.lanrator.ui.theme.AssortmentPalette

/** The assortment (stock type) of an order part, with its colour, icon and place in the summary. */
enum class AssortmentType(val typeColor: Color, @DrawableRes val icon: Int, val order: Int) {
    BASIC(AssortmentPalette.Basic.color, R.drawable.icon_stock_type_basic, 0),
    CHILLED(AssortmentPalette.Cold.color, R.drawable.icon_stock_type_chilled, 1),
    FRESH(AssortmentPalette.Fresh.color, R.drawable.icon_stock_type_fresh, 2),
    FROZEN(AssortmentPalette.Frozen.color, R.drawable.icon_stock_type_frozen, 3),
    FRUITS_AND_VEGETABLES(AssortmentPalette.FruitsVegetables.color, R.drawable.icon_stock_type_fruits_vegetables, 4),
    MEAT(AssortmentPalette.Meat.color, R.drawable.icon_stock_type_meat, 5),
    WINE_FACTORY(AssortmentPalette.Wine.color, R.drawable.icon_stock_type_wine, 6),
    CENTRAL_WAREHOUSE(AssortmentPalette.Central.color, R.drawable.icon_stock_type_central, 7),
    UNKNOWN(AssortmentPalette.Central.color, R.drawable.icon_stock_type_basic, 8),
}
