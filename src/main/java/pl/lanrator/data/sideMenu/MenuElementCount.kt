package pl.lanrator.data.sideMenu

import pl.lanrator.data.offer.SalesChannelType

/**
 * Klasa reprezentująca licznik dla elementu menu bocznego.
 *
 * @property elementType Typ elementu menu bocznego.
 * @property count Wartość licznika.
 * @property channel Kanał sprzedażowy powiązany z elementem menu bocznego.
 */
data class MenuElementCount(
    /**
     * Typ elementu menu bocznego.
     */
    val elementType: ElementType,

    /**
     * Wartość licznika.
     */
    val count: Double = 0.0,

    /**
     * Kanał sprzedażowy powiązany z elementem menu bocznego.
     */
    val channel: SalesChannelType,
)
