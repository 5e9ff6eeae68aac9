/*
 * Describes the ComplaintBox table to the database layer. The constructor's mapping pairs each
 * property key with its column name, and by default every key maps to itself. The typed getters
 * read entries out of that mapping through get, and allProperties collects them once when the
 * object is built. withPrefix makes a new table whose mapping is changed by prefix plus separator,
 * and that copy rebuilds allProperties from the new mapping.
 */
package pl.lanrator.data.complaints

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Being a data class lets withPrefix use copy, which builds a new instance from a new mapping.
 */
data class ComplaintBoxTableImpl(override val mapping:Map<String,Any> = mapOf(
        "complaintNo" to "complaintNo",
        "createDate" to "createDate",
        "modificationDate" to "modificationDate",
        "complaintStatus" to "complaintStatus",
        "complaintResolution" to "complaintResolution",
        "productsCount" to "productsCount",
        "products" to "products"
))
    : DatabaseTable < ComplaintBox> (ComplaintBox :: class . java) {
    override val tableName =  "ComplaintBox"

    /**
     * Prefix and separator are joined before the call, so ("c", ".") passes "c." to
     * mapping.withPrefix.
     */
    override fun withPrefix(prefix:String, separator: String): ComplaintBoxTableImpl= copy(mapping.withPrefix(prefix+separator))
/**
 * Each access calls get again and casts the result; a value that is not a DatabaseProperty throws
 * ClassCastException.
 */
val complaintNo: DatabaseProperty get() = get("complaintNo") as DatabaseProperty

val createDate: DatabaseProperty get() = get("createDate") as DatabaseProperty

val modificationDate: DatabaseProperty get() = get("modificationDate") as DatabaseProperty

val complaintStatus: DatabaseProperty get() = get("complaintStatus") as DatabaseProperty

val complaintResolution: DatabaseProperty get() = get("complaintResolution") as DatabaseProperty

val productsCount: DatabaseProperty get() = get("productsCount") as DatabaseProperty

val products: DatabaseProperty get() = get("products") as DatabaseProperty

    /**
     * This runs during construction after mapping is set, so the list reflects this instance's
     * mapping.
     */
    override val allProperties = mapProperties(
            complaintNo ,
            createDate ,
            modificationDate ,
            complaintStatus ,
            complaintResolution ,
            productsCount ,
            products  )


}
