/*
 * Shared default instance of the favorite table, built with its default column mapping.
 */
package pl.lanrator.data.db

val FavoriteTable = FavoriteTableImpl()
