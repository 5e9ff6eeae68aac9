/*
 * Holds independent visibility flags for parts of a promotion packet's benefit header, all off by
 * default, plus an isGratisPlus flag that is not a visibility flag.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings

data class PromotionPacketBenefitHeaderSettings(
    val bonusWithQuantitiesVisible: Boolean = false,
    val bonusWithQuantitiesAndPriceVisible: Boolean = false,
    val bonusWithQuantitiesWithCustomPagerVisible: Boolean = false,
    val bonusVisible: Boolean = false,
    val limitInformationVisible: Boolean = false,
    val limitPiecesInformationVisible: Boolean = false,
    val limitPacketsInformationVisible: Boolean = false,
    val fullPackageVisible: Boolean = false,
    val combinedWithOtherPromotionsVisible: Boolean = false,
    val isGratisPlus: Boolean = false
) {
    /**
     * True when at least one visibility flag is set, false with every default. isGratisPlus is
     * left out, so settings with only that flag true still give false. It is computed once, when
     * the instance is built.
     */
    val anyVisibleElement = bonusWithQuantitiesVisible || bonusWithQuantitiesAndPriceVisible
            || bonusVisible
            || limitInformationVisible || limitPiecesInformationVisible ||
            limitPacketsInformationVisible
            || fullPackageVisible || combinedWithOtherPromotionsVisible || bonusWithQuantitiesWithCustomPagerVisible
}
