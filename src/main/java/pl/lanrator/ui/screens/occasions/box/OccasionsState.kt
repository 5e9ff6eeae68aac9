/*
 * Immutable snapshot of the occasions screen, which the view model replaces through copy.
 */
package pl.lanrator.ui.screens.occasions.box

import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.offer.Offer

/**
 * Every list defaults to empty, and the four public lists may also be null.
 */
data class OccasionsState(
    val todayOccasions: List<Occasion>? = emptyList(),
    val tomorrowOccasions: List<Occasion>? = emptyList(),
    val isToday: Boolean = false,
    val todayProducts: List<Offer>? = emptyList(),
    val tomorrowProducts: List<Offer>? = emptyList(),
    private val occasionChips: List<Occasion> = emptyList(),
    private val listCommuniquesForTodaySelected: Set<Occasion> = emptySet(),
    private val listCommuniquesForTomorrowSelected: Set<Occasion> = emptySet(),
)
