package pl.lanrator.domain.analitics.events.basket

import android.os.Bundle
import androidx.core.os.bundleOf

data class BasketFirebaseItem(
    val id: String,
    val name: String,
    val currency: String,
    val brand: String,
    val category: String,
    val subcategory: String,
    val itemListId: String,
    val itemListName: String,
    val promotionId: String,
    val promotionName: String,
    val price: Double,
    val priceNet: Double,
    val quantity: Double,
) {
    /**
     * subcategory is sent as item_category2; price, price_net and quantity stay Double rather than
     * strings.
     */
    fun toFirebaseBundle(): Bundle = bundleOf(
        "item_id" to id,
        "item_name" to name,
        "currency" to currency,
        "item_brand" to brand,
        "item_category" to category,
        "item_category2" to subcategory,
        "item_list_id" to itemListId,
        "item_list_name" to itemListName,
        "item_promotion_id" to promotionId,
        "item_promotion_name" to promotionName,
        "price" to price,
        "price_net" to priceNet,
        "quantity" to quantity
    )
}
