/*
 * Gson maps the server's capitalised JSON keys onto this mutable contractor record. Nested
 * department, payer, address and flags come through as objects. Gson matches typeOfBusiness by its
 * own field name. Any key missing from the JSON leaves the constructor default only if Gson runs
 * that constructor.
 */
package pl.lanrator.data.contractor

import com.google.gson.annotations.SerializedName

data class Contractor(
    @SerializedName("ContractorId")
    var id: String = "",

    @SerializedName("Name")
    var contractorName: String? = "",

    @SerializedName("ShortName")
    var shortName: String? = "",

    @SerializedName("ChainStore")
    var chainStore: String? = "",

    @SerializedName("TaxNumber")
    var taxNumber: String? = "",

    @SerializedName("Department")
    var department: Department? = null,

    @SerializedName("Payer")
    var payer: Payer? = null,

    var typeOfBusiness: String? = null,

    @SerializedName("Address")
    var address: Address? = Address(),

    @SerializedName("Latitude")
    var latitude: Double? = null,

    @SerializedName("Longitude")
    var longitude: Double? = null,

    @SerializedName("Flags")
    var flags: Flags? = Flags(true, true),

    @SerializedName("TermsOfPayments")
    val termsOfPayment: List<TermsOfPayments> = emptyList(),
) {
    /**
     * A computed getter with no backing field, so Gson skips it, yet ContractorTableImpl maps it
     * as a column. It always reads "ECT".
     */
    val businessUnit: String
        get() = "ECT"

    /**
     * This has no backing field either and always reads false. It is still stored through the
     * table mapping.
     */
    val isFreshSap: Boolean
        get() = false
}
