/*
 * Gson model holding the nullable regUrl value read from a JSON response.
 */
package com.fendedex.fenix.v1.data.model.contact

import com.google.gson.annotations.SerializedName

data class RegUrlResponse(
        @SerializedName("regUrl") val regUrl: String?
)
