/*
 * Builds a fixed, fully populated SalesFreshResponse with Polish-language sample text, so code
 * that consumes the response can be exercised without parsed data. The values have the same shape
 * that Gson parsing would produce: status enums, product kinds, and bonus and description strings
 * carrying HTML bold tags.
 */
package pl.lanrator.data.salesFresh

import org.koin.core.component.KoinComponent

class SalesFreshSamples : KoinComponent {

    /**
     * Constructs a new object on every call, so a caller may change its var fields without
     * affecting later samples.
     */
    fun sampleSalesFresh(): SalesFreshResponse {

        // Arguments are positional in SalesFreshResponse constructor order: autoIncrement 0, then
        // info, progressBar, categories, bonus and descriptions. The progress bar gets a Double of
        // 200.00 and the Int list 100 to 500 in steps of 100. Each category takes an id string, a
        // status, a product kind, a Polish label, an Int and a Double; only the meat category is
        // FAILURE and the other four are NONE. Of the two bonuses, one is FULFILLED and one
        // FAILURE.
        return SalesFreshResponse(
            0,
            SalesFreshInfo(
                "Promocja na produkty spożywcze",
                ",",
                500.00,
                "Promocja obejmuje produkty spożywcze"
            ),
            SalesFreshProgressBar(
                200.00,
                listOf<Int>(100, 200, 300, 400, 500)
            ),
            listOf<SalesFreshCategories>(
                SalesFreshCategories(
                    "1",
                    SalesFreshStatus.FAILURE,
                    SalesFreshProducts.MEAT,
                    "Mieso",
                    30,
                    100.00
                ),
                SalesFreshCategories(
                    "2",
                    SalesFreshStatus.NONE,
                    SalesFreshProducts.VEGETABLES_FRUITS,
                    "Warzywa i owoce",
                    20,
                    40.00
                ),
                SalesFreshCategories(
                    "3",
                    SalesFreshStatus.NONE,
                    SalesFreshProducts.COLD_CUTS,
                    "wedliny",
                    15,
                    100.00
                ),
                SalesFreshCategories(
                    "4",
                    SalesFreshStatus.NONE,
                    SalesFreshProducts.PACKAGED_COLD_CUTS,
                    "wedliny pakowane",
                    15,
                    100.00
                ),
                SalesFreshCategories(
                    "5",
                    SalesFreshStatus.NONE,
                    SalesFreshProducts.FISH,
                    "Ryby",
                    20,
                    160.00
                )
            ),
            listOf<SalesFreshBonus>(
                SalesFreshBonus(
                    SalesFreshStatus.FULFILLED,
                    "Za zakup mięsa otrzymujesz dodatkowy rabat"
                ),
                SalesFreshBonus(
                    SalesFreshStatus.FAILURE,
                    "Jeśli wartość zakupów mięsa <b>przekroczy 60%</b> całych Twoich obrotów w kategorii Produkty Świeże <b>nie zostanie naliczona Premia za zakupy.</b>"
                )
            ),
            listOf<String>(
                "<b>Minimalna wartość miesięcznych zakupów towarów kategorii produkty świeże to 7 tys. zł netto na sklep</b>. W przypadku niespełnienia warunku minimalnej wartości zakupu w dwóch kolejnych miesiącach stracisz prawo udziału w ofercie oraz dostawach produktów świeżych.",
                "Jeśli zakupy produktów świeżych są wyższe niż <b>7 000 zł a niższe niż 15 000 zł miesięcznie</b> zapewniamy dostawy produktów świeżych 3 razy w tygodniu, najpóźniej do godz. 13:00."

            )
        )
    }

}
