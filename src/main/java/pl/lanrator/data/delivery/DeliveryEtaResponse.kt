/*
 * Carries one delivery as Gson reads it from JSON, each property bound to a capitalized key by
 * @SerializedName, including "LogisticMinimum" for logisticalMinimum. Every parameter has a
 * default, so keys absent from the JSON keep those defaults. Nested types hold the address,
 * status, minimum, documents and products, where products reuse DeliveryEtaPosition, the row type
 * of the matching table.
 */
package pl.lanrator.data.delivery

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.SalesChannelType

/**
 * isPlanning returns false when a status exists but its type is null, because null == true is
 * false.
 */
data class DeliveryEtaResponse(

    @SerializedName("TransportId")
    var transportId: String = "0",

    @SerializedName("DeliveryId")
    var deliveryId: Int = 0,

    @SerializedName("DeliveryNumber")
    var deliveryNumber: String? = "",

    @SerializedName("Channel")
    var channel: SalesChannelType? = null,

    @SerializedName("SaleChannel")
    var saleChannel: String? = null,

    @SerializedName("Assortment")
    var assortment: Int? = null,

    @SerializedName("AssortmentName")
    var assortmentName: String? = null,

    @SerializedName("PlannedDeliveryDate")
    var plannedDeliveryDate: Long? = null,

    @SerializedName("DeliveryDate")
    var deliveryDate: Long? = null,

    @SerializedName("DeliveryHour")
    var deliveryHour: String? = null,

    @SerializedName("NetValue")
    var netValue: Double? = null,

    @SerializedName("GrossValue")
    var grossValue: Double? = null,

    @SerializedName("Address")
    var address: DeliveryEtaAddress? = null,

    @SerializedName("Status")
    var status: DeliveryEtaStatus? = null,

    @SerializedName("LogisticMinimum")
    var logisticalMinimum: DeliveryEtaLogisticalMinimum? = null,

    @SerializedName("Documents")
    val documents: List<DeliveryEtaDocument>? = null,

    @SerializedName("Products")
    val products: List<DeliveryEtaPosition>? = null

) {
    // A delivery without any status counts as still being planned
    fun isPlanning(): Boolean = status == null || status?.type?.isPlanning() == true
}
