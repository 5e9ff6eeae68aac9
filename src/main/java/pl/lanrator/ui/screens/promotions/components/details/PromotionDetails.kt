package pl.lanrator.ui.screens.promotions.components.details

/**
 * Base of the promotion details models (price and packet details in data.promotions.details).
 * Abstract rather than sealed: a sealed class's subclasses must share its package, and these live
 * in the data layer.
 */
abstract class PromotionDetails
