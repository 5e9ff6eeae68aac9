/*
 * Delivery-channel variant of the all-promotions reply. It has the same JSON keys, but promotions
 * is typed as AllPromotionsItemDelivery.
 */
package pl.lanrator.data.promotions.allPromotions

import com.google.gson.annotations.SerializedName

/**
 * Czesc odpowiedzi o wszystkich dostepnych Promocjach
 */
data class AllPromotionsResponseDelivery(
	override var autoIncrement: Int = 0,

	@SerializedName("LastSync")
	override var lastSync: Long? = null,

	@SerializedName("RemovedPromotions")
	override var removedPromotions: List<String>? = null,

	@SerializedName("Promotions")
	override var promotions: List<AllPromotionsItemDelivery>? = null,
) : AllPromotionsResponseDefiniton {
	/**
	 * Takes only the three values that AllPromotionsResponseDeliveryTableImpl maps to columns.
	 * promotions stays null.
	 */
	constructor(autoIncrement: Int, lastSync: Long?, removedPromotions: List<String>?) :
		this(autoIncrement, lastSync, removedPromotions, null)
}
