/*
 * Shared default instance of CachedBannerTableImpl, built with its unprefixed mapping.
 */
package pl.lanrator.data.dashboard

val CachedBannerTable = CachedBannerTableImpl()
