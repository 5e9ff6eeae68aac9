/*
 * Exposes one shared, default-mapped instance of the flag column set.
 */
package pl.lanrator.data.contractor

val FlagsEmbed = FlagsEmbedImpl()
