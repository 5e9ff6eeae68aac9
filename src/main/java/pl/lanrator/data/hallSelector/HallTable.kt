/*
 * Single shared instance of the Hall table description, built with the unprefixed default mapping.
 */
package pl.lanrator.data.hallSelector

val HallTable = HallTableImpl()
