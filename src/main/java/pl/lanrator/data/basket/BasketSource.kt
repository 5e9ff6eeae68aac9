package pl.lanrator.data.basket

/**
 * Where a basket change was made: apiSource is sent to the cart service, interactions (placement and
 * sub-placement) to the interactions analytics, objectId names the object acted on (a promotion,
 * shopping list, order, leaflet, coupon...).
 */
data class BasketSource(
    val apiSource: ApiSource? = null,
    val interactions: Interactions? = null,
    val objectId: String? = null,
) {
    enum class ApiSource {
        BASKET, CLEAR, DASHBOARD, DEALS, DEALS_FRESH, ESTIMATOR_FRESH, KUC_PROMOTION, LADDER_SHEET,
        OFFER, OFFER_DETAILS, ORDER, PACKAGE_PROMOTION, PRICE_PROMOTION, PROMOTION_MULTIPLE_MODAL, PZB,
        SCANNER, SHOPPING_LIST;

        val sourceName: String get() = name
    }

    enum class Interactions(val placement: String, val subPlacement: String) {
        BASKET_MANY_PROMOTIONS("Koszyk", "Wiele promocji"),
        BASKET_MODAL_WINDOW("Koszyk", "Okno promocji"),
        BASKET_PRICE_LADDERS("Koszyk", "Drabinka cenowa"),
        BASKET_PRODUCT("Koszyk", "Produkt"),
        BASKET_SHOPPING_LIST("Koszyk", "Lista zakupowa"),
        BASKET_SUMMARY_REMOVE_PRODUCTS("Koszyk", "Podsumowanie - usunięcie produktów"),
        DASHBOARD_COUPONS("Dashboard", "Kupony"),
        DASHBOARD_STABLE_PRICES("Dashboard", "Stałe ceny"),
        DASHBOARD_THIS_WEAK("Dashboard", "W tym tygodniu"),
        ORDER_HISTORY("Historia zamówień", "Historia zamówień"),
        SHOPPING_AD_WORDS_FIFTH("Zakupy", "Reklama 5"),
        SHOPPING_AD_WORDS_FIRST("Zakupy", "Reklama 1"),
        SHOPPING_COUPONS("Zakupy", "Kupony"),
        SHOPPING_LIST_DETAILS("Zakupy", "Lista zakupowa"),
        SHOPPING_MANY_PROMOTIONS("Zakupy", "Wiele promocji"),
        SHOPPING_MODAL_PROMOTIONS("Zakupy", "Okno promocji"),
        SHOPPING_OFFER("Zakupy", "Oferta"),
        SHOPPING_PRICE_LADDERS("Zakupy", "Drabinka cenowa"),
        SHOPPING_PRODUCT_CARD("Zakupy", "Karta produktu"),
        SHOPPING_PRODUCT_CARD_OFFER("Zakupy", "Karta produktu z oferty"),
        SHOPPING_PROMOTIONS_WITH_BONUS("Zakupy", "Promocje z bonusem"),
        SHOPPING_PROMPTS("Zakupy", "Podpowiedzi"),
        SHOPPING_SCANNER("Zakupy", "Skaner"),
        SHOPPING_TALLERIO("Zakupy", "Tallerio"),
    }
}
