/*
 * Shared default instance of the delivery table description, using the unprefixed mapping.
 */
package pl.lanrator.data.delivery

public val DeliveryTable: DeliveryTableImpl = DeliveryTableImpl()
