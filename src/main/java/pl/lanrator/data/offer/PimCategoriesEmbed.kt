/*
 * Shared default category embed whose column names carry no prefix.
 */
package pl.lanrator.data.offer

val PimCategoriesEmbed = PimCategoriesEmbedImpl()
