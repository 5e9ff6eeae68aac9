/*
 * Gson reads the status code "A" as Active and "U" as Deactivated.
 */
package pl.lanrator.data.contractor

import com.google.gson.annotations.SerializedName

enum class DefaultStatusType {
    @SerializedName("A")
    Active,
    @SerializedName("U")
    Deactivated
}
