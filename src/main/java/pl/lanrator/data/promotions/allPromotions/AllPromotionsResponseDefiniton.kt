package pl.lanrator.data.promotions.allPromotions

/**
 * Czesc odpowiedzi o wszystkich dostepnych Promocjach
 */
interface AllPromotionsResponseDefiniton {
	/**
	 * Not mapped from JSON; filled in locally.
	 */
	val autoIncrement: Int

	/**
	 * Server sync marker, meant to be sent back as the next request's lastSync.
	 */
	val lastSync: Long?

	val removedPromotions: List<String>?

	val promotions: List<AllPromotionsItemDefinition>?
}
