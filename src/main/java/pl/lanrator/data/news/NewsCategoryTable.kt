/*
 * Shared, unprefixed NewsCategoryTableImpl instance built with its default column mapping.
 */
package pl.lanrator.data.news

val NewsCategoryTable = NewsCategoryTableImpl()
