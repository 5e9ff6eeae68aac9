/*
 * Draws the country picker for the phone input inside an exposed dropdown menu box. It has a
 * zero-height, full-width anchor and, while the expanded flag is true, a menu with one item per
 * entry in the country list. Each item shows a flag, a name and a dial prefix. Every piece of
 * state is a MutableState passed in by the caller, so the parent sees each change. Tapping an item
 * writes the selected country and then closes the menu; a dismiss only closes it.
 */
package com.fendedex.fenix.v2.presentation.components.phoneInput

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.fendedex.fenix.v2.presentation.components.dropdown.FenixDropDownMenu
import com.fendedex.fenix.v2.presentation.components.dropdown.FenixDropdownMenuPrefferedPosition
import com.google.i18n.phonenumbers.PhoneNumberUtil
import net.rimoto.intlphoneinput.Country
import com.fendedex.fenix.v2.presentation.theme.FenixDarkerWhite as fenixDarkerWhite

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.CountryDropdownBoxContent(
    expandedCountriesDropdown: MutableState<Boolean>,
    dropdownHeight: MutableState<Dp?>,
    countries: MutableState<FenixCountriesFetcher.CountryList>,
    selectedCountry: MutableState<Country?>,
    context: Context,
    phoneUtil: MutableState<PhoneNumberUtil>,
) {
    // Zero-height, full-width anchor the country dropdown is attached to
    Box(
        Modifier
            .menuAnchor()
            .clickable(
                enabled = false,
                onClick = remember { {} }
            )
            .fillMaxWidth()
            .height(0.dp)
    )

    // The menu is only composed while the flag is true; when it is false, only the anchor above is
    // emitted.
    if (expandedCountriesDropdown.value) {
        // With true, the menu width follows the anchor width, and the anchor fills the available
        // width.
        val setDropdownWidthMod = Modifier.exposedDropdownSize(true)
        val dpOpt = dropdownHeight.value
        // A null height leaves the menu uncapped; a value such as 300.dp adds heightIn(max =
        // 300.dp), so the menu never grows past 300dp.
        val heightRestricted =
            if (dpOpt == null) setDropdownWidthMod else setDropdownWidthMod.heightIn(
                max = dpOpt
            )

        val dropdownModifier = heightRestricted
            .background(fenixDarkerWhite)

        // The popup is not focusable, is pushed 20dp down from the anchor, and asks only for the
        // bottom position.
        FenixDropDownMenu(
            expanded = expandedCountriesDropdown.value,
            onDismissRequest = { dismissDropdown(expandedCountriesDropdown) },
            modifier = dropdownModifier,
            offset = DpOffset(
                x = 0.dp,
                y = 20.dp
            ),
            properties = PopupProperties(
                focusable = false
            ),
            preferredPosition = listOf(FenixDropdownMenuPrefferedPosition.BOTTOM),
            content = {
                for (country in countries.value) {
                    // A null entry still produces a clickable item, but with empty text, and
                    // tapping it sets the selected country to null.
                    DropdownMenuItem(
                        text = {
                            if (country != null) {
                                FenixPhoneCountryItem(
                                    country.getFlagResource(context),
                                    country.getName(),
                                    country.getPhonePrefix(phoneUtil.value)
                                )
                            }
                        },
                        onClick = {
                            selectCountry(
                                selectedCountry,
                                country,
                                expandedCountriesDropdown
                            )
                        }
                    )
                }
            }
        )
    }
}

/**
 * Leaves the selected country unchanged; only the expanded flag is cleared.
 */
private fun dismissDropdown(expandedCountriesDropdown: MutableState<Boolean>) {
    expandedCountriesDropdown.value = false
}

private fun selectCountry(
    selectedCountry: MutableState<Country?>,
    country: Country?,
    expandedCountriesDropdown: MutableState<Boolean>
) {
    // The selection is written before the menu closes, and both writes happen in the same click.
    selectedCountry.value = country
    expandedCountriesDropdown.value = false
}
