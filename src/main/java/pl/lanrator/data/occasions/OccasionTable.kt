/*
 * Shared default Occasion table descriptor, using the unprefixed column mapping.
 */
package pl.lanrator.data.occasions

val OccasionTable = OccasionTableImpl()
