/*
 * Holds the VelviLio screen's state as one immutable snapshot; every field has a default, so an
 * empty instance works before any data arrives.
 */
package pl.lanrator.ui.screens.velviLio

import pl.lanrator.data.contractor.Contractor
import pl.lanrator.data.db.UserSession
import pl.lanrator.data.hallSelector.Hall
import pl.lanrator.data.sideMenu.SideMenu

data class VelviLioState(
    val currentContractor: Contractor? = null,
    val currentHall: Hall? = null,
    val currentUser: UserSession? = null,
    val login: String? = null,
    val menuPositions: List<SideMenu> = emptyList(),
    val isSalesRepresentative: Boolean = false,
)
