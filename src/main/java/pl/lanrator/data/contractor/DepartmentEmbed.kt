/*
 * Exposes one shared, default-mapped instance of the department column set.
 */
package pl.lanrator.data.contractor

val DepartmentEmbed = DepartmentEmbedImpl()
