/*
 * Renders one payer's details as a white rounded card. The card is a column of four labelled rows,
 * each a TooltipWithIncomingData that pairs a string-resource label with a field of the
 * contractor's nested payer. Matching spacers pad the top and bottom.
 */
package pl.lanrator.ui.screens.userData.payerDetails.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.base.backgroundRounded
import pl.lanrator.R
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.ui.screens.userData.components.TooltipWithIncomingData
import pl.lanrator.ui.theme.White

/**
 * Reads only the given Contractor. A contractor whose payer is null still renders, with the
 * placeholder text in every row.
 */
@Composable
fun UserPayerDetailsItem(
    payer: Contractor,
) {
    // Padding comes before backgroundRounded, so the rounded white background sits 16dp in from
    // each side instead of spanning the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
            .backgroundRounded(
                corner = 12f,
                colorFinal = White,
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // With the 4dp spacedBy gap, this leaves 20dp above the first row.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(16.dp),
        )

        // Every row uses an elvis fallback, so a null payer or a null field shows
        // userdata_no_text.
        TooltipWithIncomingData(
            tooltipName = stringResource(R.string.userdata_tooltip_payers_code),
            credentialFromApi = payer.payer?.id ?: stringResource(R.string.userdata_no_text),
        )
        TooltipWithIncomingData(
            tooltipName = stringResource(R.string.userdata_tooltip_nip),
            credentialFromApi = payer.payer?.taxNumber ?: stringResource(R.string.userdata_no_text),
        )
        TooltipWithIncomingData(
            tooltipName = stringResource(R.string.userdata_tooltip_subaccount),
            credentialFromApi = payer.payer?.accountNumber ?: stringResource(R.string.userdata_no_text),
        )
        TooltipWithIncomingData(
            tooltipName = stringResource(R.string.userdata_tooltip_address),
            credentialFromApi = payer.payer?.address ?: stringResource(R.string.userdata_no_text),
        )

        // Mirrors the top spacer: the 4dp gap plus 16dp leaves 20dp below the last row.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(16.dp),
        )
    }
}
