/*
 * Renders a bordered white card that lists a contractor's short name, code, tax number, address,
 * chain and business type as label and value rows. The address is built first. Zip code and city
 * are joined with a space, and then the street and that result are joined with a comma and space,
 * skipping any part that is null. Optional text fields fall back to the shared userdata_no_text
 * string, while id is shown as it is. Spacers of 16 dp pad the top and bottom of the column.
 */
package pl.lanrator.ui.screens.userData.currentContractor.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

@Composable
fun CurrentContractorDetails(contractor: Contractor) {
  // address may itself be null; then every safe call below yields null, both joins produce an
  // empty string, and the address row shows empty text rather than the no-text fallback.
  val address = contractor.address
  // Example: zipCode "13-350" and city "Warszawa" give "13-350 Warszawa"; with only the city set,
  // the result is just "Warszawa".
  val compositionAddressZipAndCity = 
    listOfNotNull(
    address?.zipCode,
    address?.city,
  
    ).joinToString(separator = " ")
  
  // The "zip city" part is left out of the address line when both are missing
  val zipCodeAndCity = if (compositionAddressZipAndCity.isBlank()) null else compositionAddressZipAndCity
  
  // Example: street "Warynskiego 32" plus "13-350 Warszawa" gives "Warynskiego 32, 13-350
  // Warszawa"; a null street leaves only the zip-city part, with no leading comma.
  val compositionAddressStreetAndZipCity = 
    listOfNotNull(
    address?.street,
    zipCodeAndCity,
  
    ).joinToString(separator = ", ", prefix = "", postfix = "")
  
  val addressStreetAndZipCity = compositionAddressStreetAndZipCity
  Column(
    modifier = Modifier.fillMaxWidth()
    .wrapContentHeight()
    .border(width = 1.0.dp, color = ultraLightGray, shape = RoundedCornerShape(12.0.dp))
    .background(color = white, shape = RoundedCornerShape(12.0.dp)),
    verticalArrangement = Arrangement.spacedBy(4.0.dp),
    horizontalAlignment = Alignment.Start
) {
    SimpleSpacer(16.0.dp)
    CurrentContractorRows(
    stringResource(R.string.userdata_tooltip_short_point_name),
    contractor.shortName ?: stringResource(R.string.userdata_no_text),
    )
    // id gets no fallback, unlike the other value rows, so it is passed as it is.
    CurrentContractorRows(
    stringResource(R.string.userdata_tooltip_point_code),
    contractor.id,
    )
    CurrentContractorRows(
    stringResource(R.string.userdata_tooltip_nip),
    contractor.taxNumber ?: stringResource(R.string.userdata_no_text),
    )
    // This is the only row that overrides the text style, using paragraph line breaking so a long
    // joined address wraps by paragraph rules.
    CurrentContractorRows(
    stringResource(R.string.userdata_tooltip_address),
    addressStreetAndZipCity,
    styleBodyRegularClean.copy(lineBreak = LineBreak.Paragraph),
    )
    CurrentContractorRows(
    stringResource(R.string.userdata_tooltip_network),
    contractor.chainStore ?: stringResource(R.string.userdata_no_text),
    )
    CurrentContractorRows(
    stringResource(R.string.userdata_tooltip_type_of_business),
    contractor.typeOfBusiness ?: stringResource(R.string.userdata_no_text),
    )
    SimpleSpacer(16.0.dp)
}
}
