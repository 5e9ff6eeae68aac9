/*
 * Describes how OrderInvoiceNumbers fields map onto a database table, with column properties built
 * from the mapping and renamable by prefix.
 */
package pl.lanrator.data.order.history

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class OrderInvoiceNumbersTableImpl(
	override val mapping: Map<String, Any> = mapOf(
		"orderInvoiceId" to "orderInvoiceId",
		"orderHeaderId" to "orderHeaderId",
		"invoiceNumber" to "invoiceNumber",
		"displayInvoiceNumber" to "displayInvoiceNumber",
	)
) : DatabaseTable<OrderInvoiceNumbers>(OrderInvoiceNumbers::class.java) {

	override val tableName: String = "OrderInvoiceNumbers"

	/**
	 * Each property is delegated to the table itself, and its name matches a key in the mapping.
	 */
	val orderInvoiceId: DatabaseProperty by this
	val orderHeaderId: DatabaseProperty by this
	val invoiceNumber: DatabaseProperty by this
	val displayInvoiceNumber: DatabaseProperty by this

	override val allProperties: List<DatabaseProperty> = mapProperties(
		orderInvoiceId,
		orderHeaderId,
		invoiceNumber,
		displayInvoiceNumber,
	)

	/**
	 * Returns a copy whose mapping receives prefix plus separator, so "inv" and "." pass "inv.",
	 * and the copy rebuilds its properties from that mapping.
	 */
	override fun withPrefix(prefix: String, separator: String): OrderInvoiceNumbersTableImpl =
		copy(mapping = withPrefix(mapping, prefix + separator))
}
