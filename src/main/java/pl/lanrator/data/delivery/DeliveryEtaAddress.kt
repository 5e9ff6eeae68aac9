package pl.lanrator.data.delivery

import com.google.gson.annotations.SerializedName

import pl.lanrator.domain.withoutLeadingZeroes

data class DeliveryEtaAddress(
    @SerializedName("ContractorId")
    val contractorId: String? = null,

    @SerializedName("Alternative")
    val alternative: Boolean? = null,

    @SerializedName("City")
    val city: String? = null,

    @SerializedName("Street")
    val street: String? = null,

    @SerializedName("ZipCode")
    val zipCode: String? = null,

    @SerializedName("Name")
    val name: String? = null,
) {
    /**
     * Missing zipCode or city is left out of its entry; the entry is omitted when both are missing.
     */
    val array get() = listOfNotNull(
        contractorId?.withoutLeadingZeroes(),
        street,
        listOfNotNull(zipCode, city).joinToString(" ").ifEmpty { null },
        name
    )
}
