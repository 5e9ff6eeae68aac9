/*
 * Exposes one shared DeltaTimestampTableImpl instance, built with its default column mapping.
 */
package pl.lanrator.data.delta

val DeltaTimestampTable = DeltaTimestampTableImpl()
