/*
 * Single shared table definition for ServerTime, created at first use with the default, unprefixed
 * mapping.
 */
package pl.lanrator.data.servertime

val ServerTimeTable = ServerTimeTableImpl()
