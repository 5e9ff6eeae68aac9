/*
 * A plain value holder for one wholesaler's address, merged opening hours, employee name, phone
 * and email; equality compares every field.
 */
package pl.lanrator.ui.screens.contact.components

import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.SchedudleMerged

data class SelectedWholesalerDetails(
    val city: String,
    val postalCode: String,
    val streetWithHouseNumber: String,
    val openingHours: List<SchedudleMerged>,
    val employeeFirstName: String,
    val employeeLastName: String,
    val phoneNumber: String,
    val email: String
)
