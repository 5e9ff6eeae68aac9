/*
 * Gson fills this record from one logistic-minimum entry in the delivery reply.
 */
package pl.lanrator.data.basket.summary

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys missing from
 * the JSON keep these defaults.
 */
data class OrderDeliveryLogisticMinimumItem(
    @SerializedName("Keys")
    val keys: List<String> = emptyList(),
    @SerializedName("AssortmentNumber")
    val assortmentNumber: Int? = null,
    @SerializedName("OrderedAmount")
    val orderedAmount: Double? = null,
    @SerializedName("CurrentAmount")
    val currentAmount: Double? = null,
    @SerializedName("TargetAmount")
    val targetAmount: Double? = null,
    @SerializedName("CutOffTime")
    val cutOffTime: Long? = null,
    @SerializedName("CompletionDate")
    val completionDate: Long? = null
)
