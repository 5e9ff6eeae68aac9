/*
 * Exposes one shared DeliveryEtaPositionTableImpl built with its default key mapping.
 */
package pl.lanrator.data.delivery

val DeliveryEtaPositionTable: DeliveryEtaPositionTableImpl = DeliveryEtaPositionTableImpl()
