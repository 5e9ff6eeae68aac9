package pl.lanrator.data.coupon

/**
 * Shared instance with the default mapping; withPrefix gives prefixed variants.
 */
val MainProductEmbed = MainProductEmbedImpl()
