/*
 * Holds a single code that Gson reads from the capitalized JSON key "Code".
 */
package pl.lanrator.data.push

import com.google.gson.annotations.SerializedName

data class SecredCodeResponse
(
    @SerializedName("Code")
    val code: String?
)
