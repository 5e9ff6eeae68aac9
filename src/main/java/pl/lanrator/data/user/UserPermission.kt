/*
 * Gson maps keys "Nazwa", "Wartosc" and "Opis" here; name defaults to an empty string.
 */
package pl.lanrator.data.user

import com.google.gson.annotations.SerializedName

data class UserPermission(
    @SerializedName("Nazwa")
    var name: String = "",
    @SerializedName("Wartosc")
    var value: String? = null,
    @SerializedName("Opis")
    var description: String? = null
)
