/*
 * Gson model of the all-promotions reply, read from the LastSync, RemovedPromotions and Promotions
 * keys. autoIncrement has no annotation, so it uses its own name.
 */
package pl.lanrator.data.promotions.allPromotions

import com.google.gson.annotations.SerializedName

/**
 * Czesc odpowiedzi o wszystkich dostepnych Promocjach
 */
data class AllPromotionsResponse(
	override var autoIncrement: Int = 0,

	@SerializedName("LastSync")
	override var lastSync: Long? = null,

	@SerializedName("RemovedPromotions")
	override var removedPromotions: List<String>? = null,

	@SerializedName("Promotions")
	override var promotions: List<AllPromotionsItem>? = null,
) : AllPromotionsResponseDefiniton {
	/**
	 * Three-value form that leaves promotions null.
	 */
	constructor(autoIncrement: Int, lastSync: Long?, removedPromotions: List<String>?) :
		this(autoIncrement, lastSync, removedPromotions, null)
}
