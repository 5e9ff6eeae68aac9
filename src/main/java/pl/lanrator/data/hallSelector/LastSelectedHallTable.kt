/*
 * Single shared instance of the LastSelectedHall table with the default, unprefixed mapping.
 */
package pl.lanrator.data.hallSelector

val LastSelectedHallTable = LastSelectedHallTableImpl()
