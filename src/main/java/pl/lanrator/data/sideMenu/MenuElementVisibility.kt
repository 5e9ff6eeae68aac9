package pl.lanrator.data.sideMenu

import pl.lanrator.data.offer.SalesChannelType

/**
 * Klasa reprezentująca informację o widoczności elementu menu bocznego.
 *
 * @property elementType Typ elementu menu bocznego.
 * @property visible Określa, czy element jest widoczny.
 * @property channel Kanał sprzedażowy powiązany z elementem menu bocznego.
 */
data class MenuElementVisibility(
    /**
     * Typ elementu menu bocznego.
     */
    val elementType: ElementType,

    /**
     * Określa, czy element jest widoczny.
     */
    val visible: Boolean = true,

    /**
     * Kanał sprzedażowy powiązany z elementem menu bocznego.
     */
    val channel: SalesChannelType,
)
