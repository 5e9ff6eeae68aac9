/*
 * Exposes one shared visit table mapping with unprefixed column names.
 */
package pl.lanrator.data.contractor

val SalesRepContractorVisitTable = SalesRepContractorVisitTableImpl()
