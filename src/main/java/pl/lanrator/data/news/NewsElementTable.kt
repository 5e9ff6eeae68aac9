/*
 * Exposes one shared, unprefixed instance of the news element table mapping.
 */
package pl.lanrator.data.news

val NewsElementTable = NewsElementTableImpl()
