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
     * Missing zipCode or city still adds an entry, since the template turns null into "null".
     */
    val array get() = listOfNotNull(
        contractorId?.withoutLeadingZeroes(),
        street,
        "$zipCode $city",
        name
    )
}
