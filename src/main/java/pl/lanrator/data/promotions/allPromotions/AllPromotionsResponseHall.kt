/*
 * Holds a hall promotions sync response read by Gson: capitalised JSON keys fill the last sync
 * value, the removed promotion ids and the promotion items, and all of them are nullable.
 */
package pl.lanrator.data.promotions.allPromotions

import com.google.gson.annotations.SerializedName

/**
 * autoIncrement carries no SerializedName, so Gson reads it under its own field name.
 */
data class AllPromotionsResponseHall (
    override var autoIncrement: Int = 0,
    @SerializedName("LastSync")
    override var lastSync: Long? = null,
    @SerializedName("RemovedPromotions")
    override var removedPromotions: MutableList<String>? = null,
    @SerializedName("Promotions")
    override var promotions: MutableList<AllPromotionsItemHall>? = null
): AllPromotionsResponseDefiniton {
    // Builds an instance without promotions
    constructor(
        autoIncrement: Int,
        lastSync: Long?,
        removedPromotions: MutableList<String>?,
    ) : this(autoIncrement, lastSync, removedPromotions, null)
}
