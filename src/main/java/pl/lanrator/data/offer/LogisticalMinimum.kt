/*
 * Holds an assortment's logistic minimum amounts read by Gson, plus local filters and an API
 * fulfilment flag that Gson does not name. isDefault and isFulfilled derive states from the three
 * amounts.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class LogisticalMinimum(
    @SerializedName("AssortmentId")
    var assortmentId: Int = 0,
    @SerializedName("LogisticMinimum")
    var logisticMinimum: Double? = null,
    @SerializedName("MissingToLogisticMinimum")
    var missingToLogisticMinimum: Double? = null,
    @SerializedName("ValueToNextDelivery")
    var valueToNextDelivery: Double? = null,
    var assortmentFilters: List<String> = emptyList(),
    var isFulfilledByApi: Boolean = false
) {
    /**
     * Keeps the filters empty and the API flag false.
     */
    constructor(
        assortmentId: Int,
        logisticMinimum: Double?,
        missingToLogisticMinimum: Double?,
        valueToNextDelivery: Double?
    ) : this(assortmentId, logisticMinimum, missingToLogisticMinimum, valueToNextDelivery, emptyList(), false)

    /**
     * True only when all three amounts equal -1.0; a null amount fails the check.
     */
    fun isDefault() = logisticMinimum == -1.0 && missingToLogisticMinimum == -1.0 && valueToNextDelivery == -1.0

    /**
     * The API flag wins; otherwise nothing may be missing and the next-delivery value must be
     * neither 0.0 nor null, e.g. missing -5.0 with value 120.0 is fulfilled, missing 0.0 with
     * value 0.0 is not.
     */
    fun isFulfilled() = isFulfilledByApi || (missingToLogisticMinimum?.let { it <= 0 } == true && !listOf(0.0, null).contains(valueToNextDelivery))
}
