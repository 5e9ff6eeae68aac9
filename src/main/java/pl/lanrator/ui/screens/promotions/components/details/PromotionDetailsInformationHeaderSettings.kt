package pl.lanrator.ui.screens.promotions.components.details

/**
 * Only text is public; the progress fields are private and unused here.
 */
internal data class PromotionDetailsInformationHeaderSettings(
    val text: String,
    private val actualProgress: Double,
    private val maxProgress: Double,
    private val interval: Double,
    private val unitOfMeasure: String,
)
