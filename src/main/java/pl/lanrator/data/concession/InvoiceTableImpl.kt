/*
 * Describes the Invoice database table as a mapping from field names to column properties or
 * nested embeds. Typed accessors read that mapping through delegation. withPrefix returns a
 * renamed copy. allProperties gathers every column and embed.
 */
package pl.lanrator.data.concession

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable
import pl.lanrator.data.finance.StatusEmbedImpl

/**
 * Each key in the default mapping matches the name of a delegated property below. The status and
 * files keys hold embed objects rather than single columns.
 */
data class InvoiceTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "autoIncrement" to DatabaseProperty("autoIncrement"),
        "id" to DatabaseProperty("id"),
        "documentId" to DatabaseProperty("documentId"),
        "documentTypeName" to DatabaseProperty("documentTypeName"),
        "dateOfIssue" to DatabaseProperty("dateOfIssue"),
        "dateOfPayment" to DatabaseProperty("dateOfPayment"),
        "untilDateOfPayment" to DatabaseProperty("untilDateOfPayment"),
        "paymentMethod" to DatabaseProperty("paymentMethod"),
        "valueOfDocument" to DatabaseProperty("valueOfDocument"),
        "valueToBePaid" to DatabaseProperty("valueToBePaid"),
        "valuePaid" to DatabaseProperty("valuePaid"),
        "tradingPostId" to DatabaseProperty("tradingPostId"),
        "type" to DatabaseProperty("type"),
        "salesChannel" to DatabaseProperty("salesChannel"),
        "status" to StatusEmbedImpl(),
        "files" to InvoiceFileEmbedImpl().withPrefix("prefixTest", ""),
        "isInDokNag" to DatabaseProperty("isInDokNag")
    )
) : DatabaseTable<Invoice>(Invoice::class.java) {
    override val tableName: String
        get() = "Invoice"
    /**
     * A getter, not a stored list, so it is rebuilt on each read from this instance's delegates. A
     * prefixed copy therefore reports its own renamed properties.
     */
    override val allProperties: List<DatabaseProperty> get() = mapProperties(
        autoIncrement,
        id,
        documentId,
        documentTypeName,
        dateOfIssue,
        dateOfPayment,
        untilDateOfPayment,
        paymentMethod,
        valueOfDocument,
        valueToBePaid,
        valuePaid,
        tradingPostId,
        type,
        salesChannel,
        status,
        files,
        isInDokNag
    )

    /**
     * Joins prefix and separator before renaming, so prefix "inv" with separator "." passes "inv."
     * to the mapping. Being a data class copy, this leaves the original table untouched.
     */
    override fun withPrefix(prefix: String, separator: String): InvoiceTableImpl = copy(
        mapping = mapping.withPrefix(prefix + separator)
    )

    val autoIncrement: DatabaseProperty by this
    val dateOfIssue: DatabaseProperty by this
    val dateOfPayment: DatabaseProperty by this
    val documentId: DatabaseProperty by this
    val documentTypeName: DatabaseProperty by this
    /**
     * Typed as the embed class to match the InvoiceFileEmbedImpl stored under the files key.
     */
    val files: InvoiceFileEmbedImpl by this
    val id: DatabaseProperty by this
    val paymentMethod: DatabaseProperty by this
    val salesChannel: DatabaseProperty by this
    /**
     * Typed as StatusEmbedImpl to match the embed stored under the status key, not as a
     * DatabaseProperty.
     */
    val status: StatusEmbedImpl by this
    val tradingPostId: DatabaseProperty by this
    val type: DatabaseProperty by this
    val untilDateOfPayment: DatabaseProperty by this
    val valueOfDocument: DatabaseProperty by this
    val valuePaid: DatabaseProperty by this
    val valueToBePaid: DatabaseProperty by this
    val isInDokNag: DatabaseProperty by this
}
