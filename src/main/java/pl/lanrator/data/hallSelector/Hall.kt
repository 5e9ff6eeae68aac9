/*
 * Hall is a Gson-mapped hall record with contact details, address parts, coordinates, a schedule
 * and a manager. Every field is mutable and nullable except id, which defaults to an empty string.
 * distanceFrom measures the straight distance from a given point using the Android location API.
 */
package pl.lanrator.data.hallSelector

import android.location.Location
import com.google.gson.annotations.SerializedName

data class Hall(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("phone")
        var phone: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("latitude")
        var latitude: Double? = null,
        @SerializedName("longitude")
        var longitude: Double? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("formattedName")
        var formattedName: String? = null,
        @SerializedName("countryCode")
        var countryCode: String? = null,
        @SerializedName("city")
        var city: String? = null,
        @SerializedName("postCode")
        var postCode: String? = null,
        @SerializedName("street")
        var street: String? = null,
        @SerializedName("houseNumber")
        var houseNumber: String? = null,
        @SerializedName("formattedStreet")
        var formattedStreet: String? = null,
        @SerializedName("schedule")
        var schedule: List<Schedule>? = emptyList(),

        @SerializedName("manager")
        var manager: HallManager? = null
) {
        // Missing coordinates are treated as 0.0
        fun distanceFrom(lat: Double, lon: Double): Float? {

                // Location.distanceBetween writes the distance at index 0; with room for three
                // values it also writes the initial bearing at index 1 and the final bearing at
                // index 2.
                val results = FloatArray(3)
                Location.distanceBetween(
                        latitude ?: 0.0,
                        longitude ?: 0.0,
                        lat,
                        lon,
                        results
                )
                // Only the distance in meters is returned, and the bearings are discarded.
                return results.first()
        }

        /**
         * Lists every constructor property; schedule and manager are printed with their own
         * toString output.
         */
        override fun toString(): String {
                return "Hall(id=$id, phone=$phone, email=$email, latitude=$latitude," +
                        " longitude=$longitude, name=$name, formattedName=$formattedName, " +
                        "countryCode=$countryCode, city=$city, postCode=$postCode," +
                        " street=$street, houseNumber=$houseNumber, " +
                        "formattedStreet=$formattedStreet, " +
                        "schedule=$schedule, manager=$manager)"
        }
}
