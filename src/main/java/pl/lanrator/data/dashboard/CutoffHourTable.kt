/*
 * Shared default instance of CutoffHourTableImpl, built with its unprefixed mapping.
 */
package pl.lanrator.data.dashboard

val CutoffHourTable = CutoffHourTableImpl()
