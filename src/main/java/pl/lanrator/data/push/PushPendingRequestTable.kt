/*
 * Shared default, unprefixed description of the PushPendingRequest table, built once at load.
 */
package pl.lanrator.data.push

val PushPendingRequestTable = PushPendingRequestTableImpl()
