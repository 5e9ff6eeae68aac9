package pl.lanrator.ui.theme

/**
 * Label of an activated bonus (PZB) on a basket product.
 */
val basketPzbActivated = StyleCaptionSemiBoldClean.color(MainGreen)

/**
 * Texts of the expandable price parts under a basket product: the show/hide toggle link, the
 * section header and the column labels.
 */
val basketPricePartToggle = StyleBodySmallSemiBoldClean.color(Blue)
val basketPricePartsHeader = StyleBodySmallSemiBoldClean.color(Black)
val basketPricePartColumnLabel = StyleCaptionRegularClean.color(Gray75)
