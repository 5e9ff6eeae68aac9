/*
 * Shared single instance of the search-history table, using the default column mapping.
 */
package pl.lanrator.data.search

val SearchHistoryTable = SearchHistoryTableImpl()
