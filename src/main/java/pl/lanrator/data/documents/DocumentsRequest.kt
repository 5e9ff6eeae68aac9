/*
 * Describes the JSON body of a documents query: Gson writes each property under its SerializedName
 * key, and under Gson's default settings, filters left null are left out of the output.
 */
package pl.lanrator.data.documents

import com.google.gson.annotations.SerializedName

import pl.lanrator.Cfg
import pl.lanrator.ui.base.toEpochSecondsUtc
import pl.lanrator.ui.base.todayUtc

/**
 * Only documentHeaderId is mutable, so it can be set on an existing request. The dateFrom default
 * is computed again each time an instance is built, from the current UTC date.
 */
data class DocumentsRequest(
    @SerializedName("LimitItems") val limitItems: Int? = null,
    @SerializedName("DocumentHeaderId") var documentHeaderId: String? = null,
    // Start of the UTC day that lies the configured number of days back, in epoch seconds
    @SerializedName("DateFrom") val dateFrom: Long? = Cfg.Flags.documentsFetchFrom.let { daysFrom ->
        todayUtc().minusDays(daysFrom).atStartOfDay().toEpochSecondsUtc()
    },
    @SerializedName("DateTo") val dateTo: Long? = null,
    @SerializedName("ValueFrom") val valueFrom: Double? = null,
    @SerializedName("ValueTo") val valueTo: Double? = null,
    @SerializedName("PaginationOptions") val paginationOptions: PaginationOptions = PaginationOptions()
)
