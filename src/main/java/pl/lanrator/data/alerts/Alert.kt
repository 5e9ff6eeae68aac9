/*
 * Holds one alert as parsed by Gson, each server field mapped from its capitalized JSON key by
 * @SerializedName. The last five properties have no @SerializedName, so they are not bound to the
 * server's key names.
 */
package pl.lanrator.data.alerts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and Gson keeps
 * these defaults for absent keys; data-class equality compares every property, unannotated flags
 * included.
 */
data class Alert(
    @SerializedName("Id")
    var id: String = "",
    @SerializedName("UserId")
    var userId: Int? = null,
    @SerializedName("ContractorId")
    var contractorId: String? = null,
    @SerializedName("HallId")
    var hallId: String? = null,
    @SerializedName("TemplateId")
    var templateId: String? = null,
    @SerializedName("Data")
    var data: AlertData? = null,
    @SerializedName("Read")
    var read: Boolean? = false,
    @SerializedName("ReadDate")
    var readDate: AlertDate? = null,
    @SerializedName("Seen")
    var seen: Boolean? = false,
    @SerializedName("SeenDate")
    var seenDate: AlertDate? = null,
    @SerializedName("RenderedContent")
    var renderedContent: String? = null,
    @SerializedName("RenderedTitle")
    var renderedTitle: String? = null,
    @SerializedName("RenderedRedirect")
    var renderedRedirect: String? = null,
    @SerializedName("RenderedMobileRedirect")
    var renderedMobileRedirect : String? = null,
    @SerializedName("Created")
    var created: AlertDate? = null,
    @SerializedName("Nature")
    var nature: AlertNature? = null,
    val wasSeenButNotSent: Boolean = false,
    val wasReadButNotSent: Boolean = false,

    val isInBell: Boolean = false,

    var displayDeliveryTag: Boolean? = false,
    var displayHallTag: Boolean? = false
) : Serializable
