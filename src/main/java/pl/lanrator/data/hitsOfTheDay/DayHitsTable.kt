/*
 * Exposes one shared DayHitsTableImpl instance built with its default mapping.
 */
package pl.lanrator.data.hitsOfTheDay

val DayHitsTable = DayHitsTableImpl()
