/*
 * Gson maps a JSON payload holding an optional current hall and an optional default hall onto this
 * class.
 */
package pl.lanrator.data.hallSelector

import com.google.gson.annotations.SerializedName

data class CurrentHallResponse(

        @SerializedName("currentHall")
        var currentHall: Hall? = null,

        @SerializedName("defaultHall")
        var defaultHall: Hall? = null
)
