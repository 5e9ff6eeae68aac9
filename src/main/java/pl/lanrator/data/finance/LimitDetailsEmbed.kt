/*
 * One shared LimitDetailsEmbedImpl with its default, unprefixed mapping.
 */
package pl.lanrator.data.finance

val LimitDetailsEmbed = LimitDetailsEmbedImpl()
