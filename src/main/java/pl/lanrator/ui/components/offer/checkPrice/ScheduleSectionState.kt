/*
 * Two states a schedule section can take: expanded or hidden.
 */
package pl.lanrator.ui.components.offer.checkPrice

enum class ScheduleSectionState {
    EXPANDED,
    HIDDEN
}
