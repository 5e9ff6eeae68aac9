/*
 * Lists the side-menu element types. Gson reads and writes each one under its camel-case name.
 * Each type also carries lists of keys that name its visibility and count flags. fromVisibleKey
 * and fromCountKey scan the entries in declaration order and return the first match, or null. An
 * entry with no keys is never found by either lookup.
 */
package pl.lanrator.data.sideMenu

import com.google.gson.annotations.SerializedName

/**
 * Both key lists default to empty, so entries built with no arguments match no key.
 */
enum class ElementType(
    val visibleKeys: List<String> = emptyList(),
    val countKeys: List<String> = emptyList(),
) {

    @SerializedName("budget")
    Budget(visibleKeys = listOf("Budgets")),

    @SerializedName("complaints")
    Complaints(visibleKeys = listOf("Complaints")),

    @SerializedName("contact")
    Contact(),

    @SerializedName("coupons")
    Coupons(visibleKeys = listOf("Coupons")),

    @SerializedName("deals")
    Deals(visibleKeys = listOf("Deals")),

    @SerializedName("deliveries")
    Deliveries(),

    @SerializedName("deliverySchedule")
    DeliverySchedule(),

    @SerializedName("downloads")
    Downloads(),

    @SerializedName("estimatorFresh")
    EstimatorFresh(
        visibleKeys = listOf("FreshForms")
    ),

    @SerializedName("help")
    Help(),

    @SerializedName("improveYourself")
    ImproveYourself(
        visibleKeys = listOf("GrowYourself")
    ),

    @SerializedName("invoices")
    Invoices(),

    @SerializedName("tallerio")
    Tallerio(
        visibleKeys = listOf("Tallerio"),
        countKeys = listOf("TallerioCount"),
    ),

    @SerializedName("newsList")
    NewsList(),

    @SerializedName("offer")
    Offer(),

    @SerializedName("orderApprovalList")
    OrderApprovalList(
        visibleKeys = listOf("OrdersForApproval"),
        countKeys = listOf("OrdersForApprovalCount"),
    ),

    @SerializedName("orders")
    Orders(),

    @SerializedName("payments")
    Payments(),

    @SerializedName("promotions")
    Promotions(visibleKeys = listOf("Promotions")),

    @SerializedName("promotionsWithBonus")
    PromotionsWithBonus(
        visibleKeys = listOf("PromotionsWithBonusDelivery", "PromotionsWithBonus")
    ),

    @SerializedName("salesFresh")
    SalesFresh(
        visibleKeys = listOf("FreshSales")
    ),

    @SerializedName("shoppingLists")
    ShoppingLists(),

    @SerializedName("synchronization")
    Synchronization(),

    @SerializedName("tradingCampaign")
    TradingCampaign(),

    @SerializedName("dailyOccasions")
    DailyOccasions(visibleKeys = listOf("DailyOccasions")),

    @SerializedName("discountsSalesTargets")
    DiscountsSalesTargets(visibleKeys = listOf("DiscountsSalesTargets")),

    @SerializedName("retroRevolution")
    RetroRevolution();


    /**
     * Wraps one key of each kind in single-element lists. For example, ("Tallerio",
     * "TallerioCount") gives the same lists as the Tallerio entry.
     */
    constructor(visibleKey: String, countKey: String) : this(
        listOf(visibleKey), listOf(countKey)
    )

    companion object {
        // Uses exact, case-sensitive matching against countKeys only. "OrdersForApprovalCount"
        // gives OrderApprovalList, while "OrdersForApproval" gives null here.
        fun fromCountKey(key: String): ElementType? {
            return ElementType.entries.find { elementType -> elementType.countKeys.contains(key) }
        }

        // Finds the first entry whose visibleKeys contain the key. "PromotionsWithBonusDelivery"
        // and "PromotionsWithBonus" both give PromotionsWithBonus, and an unknown key gives null.
        fun fromVisibleKey(key: String): ElementType? {
            return ElementType.entries.find { elementType -> elementType.visibleKeys.contains(key) }
        }
    }
}
