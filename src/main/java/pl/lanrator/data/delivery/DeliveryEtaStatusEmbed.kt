/*
 * Shared default instance of the delivery ETA status embed mapping.
 */
package pl.lanrator.data.delivery

val DeliveryEtaStatusEmbed = DeliveryEtaStatusEmbedImpl()
