/*
 * Describes the table for SaleStatisticsResponse: mapping pairs each property name with a column
 * name, the same name by default, and each property getter passes its name to get. withPrefix
 * returns a copy with a rewritten mapping, leaving this instance unchanged.
 */
package pl.lanrator.data.dashboard

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class SaleStatisticsResponseTableImpl(
	override val mapping: Map<String, Any> = mapOf(
		SaleStatisticsResponse::totalNetValueForSalesRepresentatives.name to SaleStatisticsResponse::totalNetValueForSalesRepresentatives.name,
		SaleStatisticsResponse::totalNetValueForContractors.name to SaleStatisticsResponse::totalNetValueForContractors.name
	),
) : DatabaseTable<SaleStatisticsResponse>(
	SaleStatisticsResponse::class.java
) {
	override val tableName: String = "SaleStatisticsResponse"
	/**
	 * Computed once per instance after mapping is set, so a prefixed copy builds its own list.
	 */
	override val allProperties: List<DatabaseProperty> = mapProperties(
		totalNetValueForSalesRepresentatives, totalNetValueForContractors
	)

	override fun withPrefix(prefix: String, separator: String): SaleStatisticsResponseTableImpl {
		return copy(mapping = withPrefix(this.mapping, prefix + separator))
	}

	val totalNetValueForSalesRepresentatives: DatabaseProperty get() = get(SaleStatisticsResponse::totalNetValueForSalesRepresentatives.name)

	val totalNetValueForContractors: DatabaseProperty get() = get(SaleStatisticsResponse::totalNetValueForContractors.name)
}
