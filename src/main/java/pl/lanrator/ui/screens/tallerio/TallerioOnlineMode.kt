/*
 * Three connectivity modes: online, or offline with or without a cache.
 */
package pl.lanrator.ui.screens.tallerio

enum class TallerioOnlineMode {
	ONLINE,
	OFFLINE_WITH_CACHE,
	OFFLINE_WITHOUT_CACHE,
}
