/*
 * Gson request body holding one optional hall id, null by default.
 */
package pl.lanrator.data.hallSelector

import com.google.gson.annotations.SerializedName

data class PutCurrentContractorRequest(@SerializedName("hallId") var hallId: String? = null)
