/*
 * Gson reads JSON fields Key and Description into id and name, leaving either null when absent.
 */
package pl.lanrator.data.userSettings

import com.google.gson.annotations.SerializedName

data class UserSetting(
    @SerializedName("Key")
    val id: String? = null,
    @SerializedName("Description")
    val name: String? = null
)
