/*
 * Shared instance of the logistical minimum table description, built with the default unprefixed
 * mapping.
 */
package pl.lanrator.data.offer

val LogisticalMinimumTable: LogisticalMinimumTableImpl = LogisticalMinimumTableImpl()
