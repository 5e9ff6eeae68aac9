/*
 * Shared default instance of the table description, with an unprefixed mapping.
 */
package pl.lanrator.data.logisticMinimumExtended

val LogisticMinimumExtendedTable = LogisticMinimumExtendedTableImpl()
