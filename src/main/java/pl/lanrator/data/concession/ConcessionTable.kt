/*
 * Provides the shared default Concession table description with unprefixed column names.
 */
package pl.lanrator.data.concession

val ConcessionTable = ConcessionTableImpl()
