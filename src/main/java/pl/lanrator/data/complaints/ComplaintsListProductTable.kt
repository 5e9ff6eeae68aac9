/*
 * Shared default instance of the product table, built with its unprefixed mapping.
 */
package pl.lanrator.data.complaints

val ComplaintsListProductTable = ComplaintsListProductTableImpl()
