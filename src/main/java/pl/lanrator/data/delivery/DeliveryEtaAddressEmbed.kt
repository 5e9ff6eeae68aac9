/*
 * Exposes one shared, default-mapped descriptor for the embedded delivery ETA address.
 */
package pl.lanrator.data.delivery

val DeliveryEtaAddressEmbed = DeliveryEtaAddressEmbedImpl()
