/*
 * Shared default, unprefixed description of the PushSession table.
 */
package pl.lanrator.data.push

val PushSessionTable = PushSessionTableImpl()
