package pl.lanrator.ui.components.deals

/**
 * How the benefit of a weighted deal is shown.
 */
enum class WeightedDealBenefitMode {
    SHOW,
    HIDE,
    SHOW_IN_COUNTER,
    SHOW_IN_COUNTER_AND_BLOCK,
}
