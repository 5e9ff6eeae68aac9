/*
 * Holds one payment-terms record. Gson reads Level, Condition, Description and
 * IsCreditLimitAllowed from capitalised JSON keys, while autoIncrement and termsOfPaymentsId are
 * read under their own property names.
 */
package pl.lanrator.data.contractor

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson can then leave
 * these defaults in place for absent keys, but an explicit JSON null still yields null.
 */
data class TermsOfPayments(
    val autoIncrement: Int = 0,
    @SerializedName("Level")
    val level: String? = "",
    @SerializedName("Condition")
    val condition: String? = "",
    @SerializedName("Description")
    val description: String? = "",
    @SerializedName("IsCreditLimitAllowed")
    val isCreditLimitAllowed: Boolean? = false,
    val termsOfPaymentsId: String? = null
){
    /**
     * Prints all six fields as name=value, so a default instance shows level= with nothing after
     * it.
     */
    override fun toString(): String{
        return "TermsOfPayments(autoIncrement=$autoIncrement, level=$level, condition=$condition, description=$description, isCreditLimitAllowed=$isCreditLimitAllowed, termsOfPaymentsId=$termsOfPaymentsId)"
    }
}
