/*
 * Names the three alert kinds the day-hits bottom sheet passes to its content.
 */
package pl.lanrator.ui.components.dayHits

enum class DayHitsTypeAlert { LowAvailability, ConditionsChange, Custom }
