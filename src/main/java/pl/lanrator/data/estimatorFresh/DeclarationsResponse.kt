/*
 * Gson-mapped per-day declaration that adds a delivery date and an editable flag to the declared
 * and corrected amounts.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var defaulting to null, so a missing key never fails parsing.
 */
data class DeclarationsResponse(
        @SerializedName("DayNumber")
        var dayNumber:Int? = null,

        @SerializedName("DeliveryDate")
        var deliveryDate:Long? = null,

        @SerializedName("DeclaredAmount")
        var declaredAmount:Double? = null,

        @SerializedName("CorrectedDeclaredQuantity")
        var correctedDeclaredQuantity:Double? = null,

        @SerializedName("IsEditable")
        var isEditable:Boolean? = null
)
