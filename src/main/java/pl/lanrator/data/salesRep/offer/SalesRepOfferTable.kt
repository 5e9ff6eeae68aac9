/*
 * Shared default-mapped table; call withPrefix for prefixed copies instead of changing it.
 */
package pl.lanrator.data.salesRep.offer

val SalesRepOfferTable = SalesRepOfferTableImpl()
