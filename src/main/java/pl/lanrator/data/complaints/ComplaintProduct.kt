package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.deals.MeasureUnit

/**
 * Holds one complaint product for Gson, each property bound to the capitalised JSON key in its
 * annotation, so renaming a Kotlin property keeps the wire format but editing an annotation string
 * changes it. Every parameter defaults to null, so Kotlin also emits a no-argument constructor and
 * any key missing from the payload stays null; every field, including gratis, which reads the
 * Bonus key, needs a null check before use.
 */
data class ComplaintProduct(
    @SerializedName("Id")
    val id: String? = null,

    @SerializedName("Name")
    val name: String? = null,

    @SerializedName("Price")
    val price: Double? = null,

    @SerializedName("PimUrl")
    val pimUrl: String? = null,

    @SerializedName("Quantity")
    val quantity: Double? = null,

    @SerializedName("BottlesQuantity")
    val bottlesQuantity: Double? = null,

    @SerializedName("BottlesPerTransport")
    val bottlesPerTransport: Int? = null,

    @SerializedName("CarriersQuantity")
    val carriersQuantity: Double? = null,

    @SerializedName("DocumentQuantity")
    val documentQuantity: Double? = null,

    @SerializedName("TotalNetValue")
    val totalNetValue: Double? = null,

    @SerializedName("TotalGrossValue")
    val totalGrossValue: Double? = null,

    @SerializedName("Unit")
    val unit: String? = null,

    @SerializedName("MeasurementUnit")
    val measurementUnit: MeasureUnit? = null,

    @SerializedName("Bonus")
    val gratis: Boolean? = null,

    @SerializedName("IsChill")
    val isChill: Boolean? = null,

    @SerializedName("IsUltraFresh")
    val isUltraFresh: Boolean? = null,

    @SerializedName("ShippingCondition")
    val shippingCondition: ComplaintShippingCondition? = null,
)
