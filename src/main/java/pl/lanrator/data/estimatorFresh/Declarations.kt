/*
 * Gson-mapped record of one day's declared amount and corrected quantity; absent JSON keys leave
 * fields null.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

data class Declarations(
        @SerializedName("DayNumber")
        var dayNumber:Int? = null,

        @SerializedName("DeclaredAmount")
        var declaredAmount:Double? = null,

        @SerializedName("CorrectedDeclaredQuantity")
        var correctedDeclaredQuantity:Double? = null
)
