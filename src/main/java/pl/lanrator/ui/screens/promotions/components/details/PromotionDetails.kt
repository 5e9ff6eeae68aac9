package pl.lanrator.ui.screens.promotions.components.details

/**
 * The set of subclasses is fixed in this module, so a `when` over it can be exhaustive.
 */
sealed class PromotionDetails
