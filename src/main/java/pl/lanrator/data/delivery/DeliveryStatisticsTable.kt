/*
 * Shared default instance of the delivery statistics table description, using the unprefixed
 * mapping.
 */
package pl.lanrator.data.delivery

public val DeliveryStatisticsTable: DeliveryStatisticsTableImpl = DeliveryStatisticsTableImpl()
