/*
 * One payment settings group, holding the selected option and the options available to choose
 * from.
 */
package pl.lanrator.data.userSettings

import com.google.gson.annotations.SerializedName

data class UserPaymentSettings(
    @SerializedName("SelectedOption")
    var selectedOption: String? = null,
    @SerializedName("AvailableOptions")
    val availableOptions: Array<UserSetting>? = null
)
