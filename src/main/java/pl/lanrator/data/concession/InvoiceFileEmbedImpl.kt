/*
 * Maps InvoiceFile's label, name and source to database properties for embedding inside another
 * table. It has no table of its own, so reading tableName throws.
 */
package pl.lanrator.data.concession

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class InvoiceFileEmbedImpl(
    override val mapping: Map<String, Any>  = mapOf(
        "invoiceFileLabel".pairWithDatabaseProperty("label"),
        "invoiceFileName".pairWithDatabaseProperty("name"),
        "invoiceFileSource".pairWithDatabaseProperty("source"))
): DatabaseTable<InvoiceFile>(InvoiceFile::class.java)
{
    override val allProperties: List<DatabaseProperty> get() = mapProperties (label, name, source)
    override val tableName: String get() = throw IllegalStateException("Embedded entity cannot have table name")
    /**
     * Returns a copy and leaves this mapping unchanged; for example, prefix "a" with separator "_"
     * passes "a_" to mapping.withPrefix.
     */
    override fun withPrefix(prefix: String, separator: String) = copy (mapping = mapping.withPrefix(prefix + separator))

    val label: DatabaseProperty by this
    val name: DatabaseProperty by this
    val source: DatabaseProperty by this
}
