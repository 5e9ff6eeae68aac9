/*
 * Shared BannerTableImpl instance built with the default column mapping.
 */
package pl.lanrator.data.dashboard

val BannerTable = BannerTableImpl()
