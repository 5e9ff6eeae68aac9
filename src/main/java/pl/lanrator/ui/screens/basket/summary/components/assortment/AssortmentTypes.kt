package pl.lanrator.ui.screens.basket.summary.components.assortment

import pl.lanrator.data.basket.summary.AssortmentType

/**
 * Assortments by their server id (CutoffHour.assortmentId), with the colour and icon of their
 * AssortmentType.
 */
enum class AssortmentTypes(val id: Int, type: AssortmentType) {
    Basic(1, AssortmentType.BASIC),
    Chilled(2, AssortmentType.CHILLED),
    Fresh(3, AssortmentType.FRESH),
    Frozen(4, AssortmentType.FROZEN),
    FruitsAndVegetables(5, AssortmentType.FRUITS_AND_VEGETABLES),
    Meat(6, AssortmentType.MEAT),
    WineFactory(7, AssortmentType.WINE_FACTORY),
    CentralWarehouse(8, AssortmentType.CENTRAL_WAREHOUSE);

    val typeColor = type.typeColor
    val typeIcon = type.icon

    companion object {
        val assortmentTypes = entries.toList()
    }
}
