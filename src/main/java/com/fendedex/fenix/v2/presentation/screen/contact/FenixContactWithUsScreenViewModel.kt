/*
 * Exposes two state flows for a contact screen: the regions to choose from and the
 * technical-support items to show. On creation, a coroutine builds sixteen fixed regions and
 * publishes them in Polish-aware name order, replacing the initial null. Support items come from
 * contacts read from the app credentials when the view model is built. Each call to
 * getTechnicalSupportByVoivodship overwrites technicalSupport with either one region's items or
 * all items combined.
 */
package com.fendedex.fenix.v2.presentation.screen.contact

import androidx.lifecycle.viewModelScope
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.models.Contact
import com.fendedex.fenix.v2.data.models.Item
import com.fendedex.fenix.v2.presentation.base.sortWithPolishChars
import com.fendedex.fenix.v2.presentation.core.FenixViewModel
import com.fendedex.fenix.v2.presentation.screen.contact.components.locationBottomSheet.FenixLocationMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FenixContactWithUsScreenViewModel : FenixViewModel() {
    val locations: MutableStateFlow<List<FenixLocation>?> = MutableStateFlow(null)
    val technicalSupport: MutableStateFlow<List<Item>?> = MutableStateFlow(null)

    private val appInfo = Fenix.credentials.appInfo
    /**
     * A null appInfo leaves this list empty, so lookups then give null for a named region and an
     * empty list when no name is given.
     */
    private val contacts: List<Contact> = appInfo?.contacts.orEmpty()

    init {
        viewModelScope.launch {
            val unsorted = listOf(
                FenixLocation("Podlaskie", FenixLocationMap.podlaskie),
                FenixLocation("Pomorskie", FenixLocationMap.pomorskie),
                FenixLocation("Warmińsko-mazurskie", FenixLocationMap.warminskoMazurskie),
                FenixLocation("Mazowieckie", FenixLocationMap.mazowieckie),
                FenixLocation("Kujawsko-pomorskie", FenixLocationMap.kujawskoPomorskie),
                FenixLocation("Zachodniopomorskie", FenixLocationMap.zachodniopomorskie),
                FenixLocation("Wielkopolskie", FenixLocationMap.wielkopolskie),
                FenixLocation("Lubuskie", FenixLocationMap.lubuskie),
                FenixLocation("Lubelskie", FenixLocationMap.lubelskie),
                FenixLocation("Dolnośląskie", FenixLocationMap.dolnoslaskie),
                FenixLocation("Łódzkie", FenixLocationMap.lodzkie),
                FenixLocation("Opolskie", FenixLocationMap.opolskie),
                FenixLocation("Śląskie", FenixLocationMap.slaskie),
                FenixLocation("Małopolskie", FenixLocationMap.malopolskie),
                FenixLocation("Podkarpackie", FenixLocationMap.podkarpackie),
                FenixLocation("Świętokrzyskie", FenixLocationMap.swietokrzyskie),
            )

            // Order the locations by the position of their names in the Polish-aware sorted name list
            val sortedNames = unsorted.map { it.name }.sortWithPolishChars()
            // Each location ranks by its name's index in sortedNames, so the output follows that
            // list exactly; a name missing from it would get -1 and sort first.
            locations.value = unsorted.sortedWith { first, second ->
                sortedNames.indexOf(first.name).compareTo(sortedNames.indexOf(second.name))
            }
        }
    }

    fun getTechnicalSupportByVoivodship(name: String?) {
        viewModelScope.launch {
            if (name != null) {
                // Matching ignores case, so "mazowieckie" finds a contact named "Mazowieckie"; the
                // first match wins, and no match or a null voivodeshipName publishes null.
                technicalSupport.value = contacts.firstOrNull {
                    it.voivodeshipName?.lowercase() == name.lowercase()
                }?.items
            } else {
                // A null name gathers every contact's items in contact order, keeping duplicates.
                technicalSupport.value = mutableListOf<Item>().also { list ->
                    contacts.forEach { list.addAll(it.items) }
                }
            }
        }
    }
}
