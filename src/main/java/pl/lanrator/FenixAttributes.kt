package pl.lanrator

/**
 * Two integer attributes carried with the preset.
 */
data class FenixAttributes(
    val salesRepresentative: Int,
    val shopRank: Int
)
