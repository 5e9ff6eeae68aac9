/*
 * Shared default instance of the StockLevelCache table mapping.
 */
package pl.lanrator.data.offer

val StockLevelCacheTable = StockLevelCacheTableImpl()
