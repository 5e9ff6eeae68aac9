/*
 * Describes the Document table for the DatabaseTable base: a 25-entry name mapping passed to the
 * constructor, the table name, an ordered list of every column property, and one getter per
 * column. Each getter resolves its DatabaseProperty by passing its own name to the inherited get,
 * and it does so on every access, so the result depends on the instance's current mapping.
 * allProperties is built once, during construction, by calling those getters. withPrefix produces
 * a fresh instance whose mapping comes from mapping.withPrefix and leaves the receiver as it was,
 * which keeps the shared default instance usable next to prefixed copies.
 */
package pl.lanrator.data.documents

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Unlike the position table, every entry here is a plain pair that maps a name to itself, with no
 * pairWithDatabaseProperty. Each left-hand name is also the string one getter passes to get, so a
 * new column needs an entry here, a getter and a place in allProperties. The supertype names the
 * Document type by its fully qualified name and passes Document::class.java, which is the same
 * class.
 */
data class DocumentTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "autoIncrement" to "autoIncrement",
        "documentHeaderId" to "documentHeaderId",
        "contractorId" to "contractorId",
        "payerId" to "payerId",
        "displayInvoiceNumber" to "displayInvoiceNumber",
        "visibleRelatesToInvoice" to "visibleRelatesToInvoice",
        "date" to "date",
        "paymentDate" to "paymentDate",
        "netAmount" to "netAmount",
        "vat" to "vat",
        "grossAmount" to "grossAmount",
        "type" to "type",
        "businessUnit" to "businessUnit",
        "assignmentDocument" to "assignmentDocument",
        "splitPayment" to "splitPayment",
        "salesChannel" to "salesChannel",
        "orderNumber" to "orderNumber",
        "tradingPost" to "tradingPost",
        "tradingPostNumber" to "tradingPostNumber",
        "tradingPostAbbreviation" to "tradingPostAbbreviation",
        "tin" to "tin",
        "complaintFresh" to "complaintFresh",
        "possibleToComplain" to "possibleToComplain",
        "relatesToInvoice" to "relatesToInvoice",
        "isVatCorrection" to "isVatCorrection"
    )
) : DatabaseTable<pl.lanrator.data.documents.Document>(Document::class.java) {

    /**
     * This value is the same on every instance, prefixed copies included, because withPrefix
     * replaces only mapping.
     */
    override val tableName: String = "Document"

    /**
     * It is computed while the constructor runs, after mapping is set, by calling the 25 getters
     * in the mapping's declaration order. A copy made by withPrefix goes through the constructor
     * again and builds its own list against the new mapping.
     */
    override val allProperties: List<DatabaseProperty> =
        mapProperties(
            autoIncrement,
            documentHeaderId,
            contractorId,
            payerId,
            displayInvoiceNumber,
            visibleRelatesToInvoice,
            date,
            paymentDate,
            netAmount,
            vat,
            grossAmount,
            type,
            businessUnit,
            assignmentDocument,
            splitPayment,
            salesChannel,
            orderNumber,
            tradingPost,
            tradingPostNumber,
            tradingPostAbbreviation,
            tin,
            complaintFresh,
            possibleToComplain,
            relatesToInvoice,
            isVatCorrection
        )

    /**
     * The prefix and separator are joined before delegating, so prefix "doc" with separator "."
     * hands "doc." to mapping.withPrefix. The returned copy differs only in mapping.
     */
    override fun withPrefix(prefix: String, separator: String): DocumentTableImpl =
        copy(mapping = mapping.withPrefix(prefix + separator))

    /**
     * The getters are listed alphabetically except isVatCorrection, which comes last, as it does
     * in mapping and allProperties. Each getter passes a string equal to its own property name.
     */
    val assignmentDocument: DatabaseProperty get() = get<DatabaseProperty>("assignmentDocument")
    val autoIncrement: DatabaseProperty get() = get<DatabaseProperty>("autoIncrement")
    val businessUnit: DatabaseProperty get() = get<DatabaseProperty>("businessUnit")
    val complaintFresh: DatabaseProperty get() = get<DatabaseProperty>("complaintFresh")
    val contractorId: DatabaseProperty get() = get<DatabaseProperty>("contractorId")
    val date: DatabaseProperty get() = get<DatabaseProperty>("date")
    val displayInvoiceNumber: DatabaseProperty get() = get<DatabaseProperty>("displayInvoiceNumber")
    val documentHeaderId: DatabaseProperty get() = get<DatabaseProperty>("documentHeaderId")
    val grossAmount: DatabaseProperty get() = get<DatabaseProperty>("grossAmount")
    val netAmount: DatabaseProperty get() = get<DatabaseProperty>("netAmount")
    val orderNumber: DatabaseProperty get() = get<DatabaseProperty>("orderNumber")
    val payerId: DatabaseProperty get() = get<DatabaseProperty>("payerId")
    val paymentDate: DatabaseProperty get() = get<DatabaseProperty>("paymentDate")
    val possibleToComplain: DatabaseProperty get() = get<DatabaseProperty>("possibleToComplain")
    val relatesToInvoice: DatabaseProperty get() = get<DatabaseProperty>("relatesToInvoice")
    val salesChannel: DatabaseProperty get() = get<DatabaseProperty>("salesChannel")
    val splitPayment: DatabaseProperty get() = get<DatabaseProperty>("splitPayment")
    val tin: DatabaseProperty get() = get<DatabaseProperty>("tin")
    val tradingPost: DatabaseProperty get() = get<DatabaseProperty>("tradingPost")
    val tradingPostAbbreviation: DatabaseProperty get() = get<DatabaseProperty>("tradingPostAbbreviation")
    val tradingPostNumber: DatabaseProperty get() = get<DatabaseProperty>("tradingPostNumber")
    val type: DatabaseProperty get() = get<DatabaseProperty>("type")
    val vat: DatabaseProperty get() = get<DatabaseProperty>("vat")
    val visibleRelatesToInvoice: DatabaseProperty get() = get<DatabaseProperty>("visibleRelatesToInvoice")
    val isVatCorrection: DatabaseProperty get() = get<DatabaseProperty>("isVatCorrection")
}
