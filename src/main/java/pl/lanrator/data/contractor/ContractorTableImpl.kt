/*
 * Maps Contractor properties to database columns so a DatabaseTable can store contractors. The
 * mapping holds two kinds of entries: DatabaseProperty entries for plain columns, and embedded
 * table descriptors for nested objects. The typed accessors fetch entries from that mapping by
 * key. allProperties gathers them all. withPrefix gives an independent copy whose names carry a
 * prefix, so the table can be embedded elsewhere.
 */
package pl.lanrator.data.contractor

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Keys must match the accessor strings below. Each value's type must match the accessor's cast, or
 * reading it throws ClassCastException. Column names may differ from property names, for example
 * shortName is stored as contractorShortName. termsOfPayment has no entry here.
 */
data class ContractorTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "id" to DatabaseProperty("contractorId"),
        "contractorName" to DatabaseProperty("contractorName"),
        "shortName" to DatabaseProperty("contractorShortName"),
        "chainStore" to DatabaseProperty("chainStore"),
        "taxNumber" to DatabaseProperty("contractorTaxNumber"),
        "department" to DepartmentEmbedImpl().withPrefix("department", ""),
        "payer" to PayerEmbedImpl().withPrefix("payer", ""),
        "typeOfBusiness" to DatabaseProperty("typeOfBusiness"),
        "address" to AddressEmbedImpl().withPrefix("address", ""),
        "latitude" to DatabaseProperty("latitude"),
        "longitude" to DatabaseProperty("longitude"),
        "flags" to FlagsEmbedImpl().withPrefix("flags", ""),
        "businessUnit" to DatabaseProperty("businessUnit"),
        "isFreshSap" to DatabaseProperty("isFreshSap")
    )
) : DatabaseTable<Contractor>(Contractor::class.java) {

    override val tableName: String = "Contractor"

    /**
     * Built from the accessors, so each listed accessor needs its key in mapping when this runs.
     * The getter-only businessUnit and isFreshSap are included.
     */
    override val allProperties = mapProperties(
        id, contractorName, shortName, chainStore, taxNumber,
        department, payer, typeOfBusiness, address, latitude,
        longitude, flags, businessUnit, isFreshSap
    )

    /**
     * This returns a new instance and leaves the receiver unchanged. prefix and separator are
     * concatenated before being passed on, so ("x", "_") passes "x_".
     */
    override fun withPrefix(prefix: String, separator: String): ContractorTableImpl =
        copy(mapping = withPrefix(mapping, prefix + separator))

    val id: DatabaseProperty
        get() = get("id") as DatabaseProperty
    val contractorName: DatabaseProperty
        get() = get("contractorName") as DatabaseProperty
    val shortName: DatabaseProperty
        get() = get("shortName") as DatabaseProperty
    val chainStore: DatabaseProperty
        get() = get("chainStore") as DatabaseProperty
    val taxNumber: DatabaseProperty
        get() = get("taxNumber") as DatabaseProperty
    /**
     * These casts hold only while mapping stores a DepartmentEmbedImpl here. The same goes for
     * payer, address and flags with their own embed types.
     */
    val department: DepartmentEmbedImpl
        get() = get("department") as DepartmentEmbedImpl
    val payer: PayerEmbedImpl
        get() = get("payer") as PayerEmbedImpl
    val typeOfBusiness: DatabaseProperty
        get() = get("typeOfBusiness") as DatabaseProperty
    val address: AddressEmbedImpl
        get() = get("address") as AddressEmbedImpl
    val latitude: DatabaseProperty
        get() = get("latitude") as DatabaseProperty
    val longitude: DatabaseProperty
        get() = get("longitude") as DatabaseProperty
    val flags: FlagsEmbedImpl
        get() = get("flags") as FlagsEmbedImpl
    val businessUnit: DatabaseProperty
        get() = get("businessUnit") as DatabaseProperty
    val isFreshSap: DatabaseProperty
        get() = get("isFreshSap") as DatabaseProperty
}
