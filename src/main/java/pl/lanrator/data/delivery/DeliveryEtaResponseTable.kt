/*
 * Exposes one shared default instance of the delivery ETA table mapping.
 */
package pl.lanrator.data.delivery

val DeliveryEtaResponseTable = DeliveryEtaResponseTableImpl()
