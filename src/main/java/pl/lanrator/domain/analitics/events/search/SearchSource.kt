/*
 * Maps each screen a search can start from to the label sent as search_type.
 */
package pl.lanrator.domain.analitics.events.search

enum class SearchSource(val searchType: String) {
	OFFER("Oferta"),
	OFFER_TALLERIO("Oferta_Gazetki"),
	OFFER_PROMOTIONS("Oferta_Promocje"),
	OFFER_OTHER("Inne"),
	COUPONS("Kupony"),
	BASKET("Koszyk"),
	DASHBOARD("Pulpit"),
}
