/*
 * Lists visit days for Gson, which reads the JSON value "Remembered" into RememberedToday.
 */
package pl.lanrator.data.contractor

import com.google.gson.annotations.SerializedName

enum class VisitForDay {
    @SerializedName("Today")
    Today,

    @SerializedName("Tomorrow")
    Tomorrow,

    @SerializedName("Remembered")
    RememberedToday
}
