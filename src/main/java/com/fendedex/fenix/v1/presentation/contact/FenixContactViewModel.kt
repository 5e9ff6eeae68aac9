/*
 * Holds the contact screen's rows as LiveData and keeps business units, departments per key and
 * contacts per key in private collections. goUp reads how many business units are held to decide
 * whether to set a global Fenix flag.
 */
package com.fendedex.fenix.v1.presentation.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendedex.fenix.v1.presentation.contact.adapter.model.Item
import com.fendedex.fenix.v1.presentation.core.FenixViewModel
import com.fendedex.fenix.v2.Fenix

class FenixContactViewModel : FenixViewModel() {

    private val _items = MutableLiveData<List<Item>>()
    /**
     * Observers get this read-only view, so only this view model can post new row lists.
     */
    val items: LiveData<List<Item>> = _items

    /**
     * Only its size is read here: goUp treats zero or one entry as a single-unit case.
     */
    private var businessUnits: MutableList<Item.BusinessUnit> = mutableListOf()
    /**
     * Each Int key maps to a mutable list of departments; the map reference is fixed but both the
     * map and its lists can be edited in place.
     */
    private val businessUnitDepartments: MutableMap<Int, MutableList<Item.Department>> =
        mutableMapOf()
    private val departmentContacts: MutableMap<Int, MutableList<Item.Contact>> = mutableMapOf()


    fun init() {
        Fenix.credentials.appInfo
    }

    /**
     * With zero or one business unit it calls Fenix.businessUnitOnContactPage = true; it always
     * returns false.
     */
    fun goUp(): Boolean {
        if (businessUnits.size <= 1) Fenix.businessUnitOnContactPage = true
        when (_items.value?.firstOrNull()) {
            else -> return false
        }
    }
}
