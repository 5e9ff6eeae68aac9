/*
 * Gson-mapped form position for one day, holding the declared quantity, its change, the
 * declaration and delivery dates, and whether it may be edited.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

data class EstimationsPositions(
        @SerializedName("FormPositionId")
        var formPositionId         : Int?     = null,
        @SerializedName("DayNumber")
        var dayNumber              : Int?     = null,
        @SerializedName("DeclarationQuantity")
        var declarationQuantity    : Double?  = null,
        @SerializedName("DeclarationQuantityChange")
        var declarationQuantityChange: Double?  = null,
        @SerializedName("DeclarationDate")
        var declarationDate        : Long?       = null,
        @SerializedName("DeliveryDate")
        var deliveryDate           : Long?       = null,
        @SerializedName("IsEditable")
        var isEditable             : Boolean? = null
)
