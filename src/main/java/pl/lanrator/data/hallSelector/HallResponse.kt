/*
 * Holds the halls that Gson reads from the "halls" JSON field; the list is empty when the field is
 * absent.
 */
package pl.lanrator.data.hallSelector

import com.google.gson.annotations.SerializedName

data class HallResponse(
    @SerializedName("halls")
    var halls: ArrayList<Hall> = arrayListOf()
)
