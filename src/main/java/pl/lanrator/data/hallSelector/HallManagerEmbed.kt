/*
 * Exposes one shared default HallManagerEmbedImpl instance for callers to reuse.
 */
package pl.lanrator.data.hallSelector

val HallManagerEmbed: HallManagerEmbedImpl = HallManagerEmbedImpl()
