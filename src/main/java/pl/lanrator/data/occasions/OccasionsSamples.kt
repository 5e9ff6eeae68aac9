/*
 * Builds fixed in-memory lists of Occasion values and filter tags to use as sample data. Each
 * function is independent and returns a fresh list on every call. Ids restart at "1" in every
 * list, so they are unique only within one list. Names cycle through three products, and the day
 * bucket is set once per function. Only some lists attach product id lists or pass the extra sixth
 * and seventh arguments.
 */
package pl.lanrator.data.occasions

import pl.lanrator.ApiBridge
import org.koin.core.component.KoinComponent
import pl.lanrator.domain.filters.FilterTag

class OccasionsSamples : KoinComponent {
	/**
	 * Returns 22 TODAY occasions: 7 ŚMIETANY, 9 PIWO and 6 WÓDKA rows. ŚMIETANY rows pass netPrice
	 * (10.0) as both the fourth and fifth argument. The others pass null as the fourth argument
	 * and a fixed price as the fifth, so code reading this list meets both null and non-null
	 * fourth values. No product ids are given, so Occasion's defaults apply.
	 */
	fun sampleOccasionsForToday(): List<Occasion> {
		val type = OccasionsType.TODAY
		val netPrice = 10.0
		val discountValue = 9.99
		val grossPrice = 31.99

		return listOf(
			Occasion("1", "ŚMIETANY", type, netPrice, netPrice),
			Occasion("2", "ŚMIETANY", type, netPrice, netPrice),
			Occasion("3", "ŚMIETANY", type, netPrice, netPrice),
			Occasion("4", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, null, discountValue),
			Occasion("5", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, null, discountValue),
			Occasion("6", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, null, discountValue),
			Occasion("7", "WÓDKA OGIŃSKI MAESTRO 40% 0,5L", type, null, grossPrice),
			Occasion("8", "WÓDKA OGIŃSKI MAESTRO 40% 0,5L", type, null, grossPrice),
			Occasion("9", "ŚMIETANY", type, netPrice, netPrice),
			Occasion("10", "ŚMIETANY", type, netPrice, netPrice),
			Occasion("11", "ŚMIETANY", type, netPrice, netPrice),
			Occasion("12", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, null, discountValue),
			Occasion("13", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, null, discountValue),
			Occasion("14", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, null, discountValue),
			Occasion("15", "WÓDKA OGIŃSKI MAESTRO 40% 0,5L", type, null, grossPrice),
			Occasion("16", "WÓDKA OGIŃSKI MAESTRO 40% 0,5L", type, null, grossPrice),
			Occasion("17", "ŚMIETANY", type, netPrice, netPrice),
			Occasion("18", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, null, discountValue),
			Occasion("19", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, null, discountValue),
			Occasion("20", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, null, discountValue),
			Occasion("21", "WÓDKA OGIŃSKI MAESTRO 40% 0,5L", type, null, grossPrice),
			Occasion("22", "WÓDKA OGIŃSKI MAESTRO 40% 0,5L", type, null, grossPrice)
		)
	}

	/**
	 * Returns 9 TOMORROW occasions. The first seven carry product id lists of one to three
	 * entries, while ids 8 and 9 omit productsIds, so the list mixes linked and unlinked
	 * occasions.
	 */
	fun sampleOccasionsForTomorrow(): List<Occasion> {
		val type = OccasionsType.TOMORROW
		val netPrice = 10.0
		val discountValue = 9.99

		return listOf(
			Occasion("1", "ŚMIETANY", type, netPrice, netPrice, productsIds = listOf("652708", "202973", "294508")),
			Occasion("2", "ŚMIETANY", type, netPrice, netPrice, productsIds = listOf("202974")),
			Occasion("3", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, null, discountValue, productsIds = listOf("294507")),
			Occasion("4", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, null, discountValue, productsIds = listOf("652709")),
			Occasion("5", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, null, discountValue, productsIds = listOf("652711", "294512", "202913")),
			Occasion("6", "WÓDKA OGIŃSKI MAESTRO 40% 0,5L", type,null, 31.99, productsIds = listOf("652714")),
			Occasion("7", "WÓDKA OGIŃSKI MAESTRO 40% 0,5L", type,null, 31.99, productsIds = listOf("294515")),
			Occasion("8", "ŚMIETANY", type, netPrice, netPrice),
			Occasion("9", "WÓDKA OGIŃSKI MAESTRO 40% 0,5L", type, null, 31.99)
		)
	}

	/**
	 * Two tags whose ids and names match the occasions with ids 1 and 4 in every sample list here.
	 * ApiBridge.sampleOffer2() is called once per tag rather than shared through a local.
	 */
	fun sampleTags() : List<FilterTag> {
		return listOf(
			FilterTag(ApiBridge.sampleOffer2(), "1", "ŚMIETANY"),
			FilterTag(ApiBridge.sampleOffer2(), "4", "PIWO ŻYWIEC 4X0,5 l PUSZ")
		)
	}

	fun sampleCommuniquesToday(): List<Occasion> {
		val type = OccasionsType.TODAY
		// One products list is shared by every occasion returned below; the trailing comma adds no
		// element, so it holds two ids.
		val products = listOf("0000475788", "0000475913", )
		val netPrice = 10.0
		val discountValue = 9.99
		val grossPrice = 31.99
		// Passed as the sixth argument, the same 13.0 for every entry.
		val prices = 13.0

		// The fourth argument varies across the ŚMIETANY rows (10.0, 12.0, 8.0) and is null for
		// the rest.
		return listOf(
			Occasion("1", "ŚMIETANY", type, netPrice, netPrice, prices, products),
			Occasion("2", "ŚMIETANY", type, 12.0, netPrice, prices, products),
			Occasion("3", "ŚMIETANY", type, 8.0, netPrice, prices, products),
			Occasion("4", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, null, discountValue, prices, products),
			Occasion("5", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, null, discountValue, prices, products),
			Occasion("6", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, null, discountValue, prices, products),
			Occasion("7", "WÓDKA OGIŃSKI MAESTRO 40% 0,5L", type, null, grossPrice, prices, products),
			Occasion("8", "WÓDKA OGIŃSKI MAESTRO 40% 0,5L", type, null, grossPrice, prices, products),
		)
	}

	/**
	 * Same shape as sampleCommuniquesToday, but with TOMORROW and nine entries. The fourth
	 * argument is set only for ids 1 to 4 (7.0, 2.0, 15.0, 20.0) and is null for ids 5 to 9.
	 */
	fun sampleCommuniquesTomorrow(): List<Occasion> {
		val type = OccasionsType.TOMORROW
		val products = listOf("0000475788", "0000475913", )
		val netPrice = 10.0
		val discountValue = 9.99
		val grossPrice = 31.99
		val prices = 13.0

		return listOf(
			Occasion("1", "ŚMIETANY", type, 7.0, netPrice, prices, products),
			Occasion("2", "ŚMIETANY", type, 2.0, netPrice, prices, products),
			Occasion("3", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, 15.0, discountValue, prices, products),
			Occasion("4", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, 20.0, discountValue, prices, products),
			Occasion("5", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, null, discountValue, prices, products),
			Occasion("6", "WÓDKA OGIŃSKI MAESTRO 40% 0,5L", type, null, grossPrice, prices, products),
			Occasion("7", "WÓDKA OGIŃSKI MAESTRO 40% 0,5L", type, null, grossPrice, prices, products),
			Occasion("8", "ŚMIETANY", type, null, netPrice, prices, products),
			Occasion("9", "WÓDKA OGIŃSKI MAESTRO 40% 0,5L", type, null, grossPrice, prices, products)
		)
	}

	/**
	 * Same first five arguments as the eight entries of sampleCommuniquesToday, but without the
	 * sixth and seventh arguments, so those fall back to Occasion's defaults.
	 */
	fun sampleBoxListCommunique(): List<Occasion> {
		val type = OccasionsType.TODAY
		val netPrice = 10.0
		val discountValue = 9.99
		val grossPrice = 31.99

		return listOf(
			Occasion("1", "ŚMIETANY", type, netPrice, netPrice),
			Occasion("2", "ŚMIETANY", type, 12.0, netPrice),
			Occasion("3", "ŚMIETANY", type, 8.0, netPrice),
			Occasion("4", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, null, discountValue),
			Occasion("5", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, null, discountValue),
			Occasion("6", "PIWO ŻYWIEC 4X0,5 l PUSZ", type, null, discountValue),
			Occasion("7", "WÓDKA OGIŃSKI MAESTRO 40% 0,5L", type, null, grossPrice),
			Occasion("8", "WÓDKA OGIŃSKI MAESTRO 40% 0,5L", type, null, grossPrice)
		)
	}
}
