/*
 * Marker interface with no members, implemented by RecentEventsWrapperImpl.
 */
package pl.lanrator.domain.analitics.handlers.historic

interface RecentEventsWrapper
