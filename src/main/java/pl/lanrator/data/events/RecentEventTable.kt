/*
 * Shared RecentEventTableImpl instance with the default, unprefixed column mapping.
 */
package pl.lanrator.data.events

val RecentEventTable = RecentEventTableImpl()
