/*
 * Exposes one shared default AddressEmbedImpl for building address queries.
 */
package pl.lanrator.data.contractor

val AddressEmbed = AddressEmbedImpl()
