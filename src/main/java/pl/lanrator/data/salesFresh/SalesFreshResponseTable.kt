/*
 * Exposes one shared default instance of the response table mapping.
 */
package pl.lanrator.data.salesFresh

val SalesFreshResponseTable = SalesFreshResponseTableImpl()
