/*
 * Day bucket that each sample occasion is tagged with: TODAY or TOMORROW.
 */
package pl.lanrator.data.occasions

enum class OccasionsType {
	TODAY,
	TOMORROW;
}
