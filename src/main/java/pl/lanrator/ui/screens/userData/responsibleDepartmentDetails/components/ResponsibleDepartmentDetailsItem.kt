/*
 * Shows a contractor's responsible department as a rounded white card with three label-value rows:
 * department, macro-region and address. When the contractor has no department, or a field is null,
 * that row shows the shared no-text string, so all three rows always appear.
 */
package pl.lanrator.ui.screens.userData.responsibleDepartmentDetails.components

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
import pl.lanrator.ui.theme.White as white

/**
 * Reads only the department of the given contractor.
 */
@Composable
fun ResponsibleDepartmentDetailsItem(
    responsibleDepartment: Contractor,
) {
    // The horizontal padding comes before backgroundRounded, so the rounded background works on
    // the area already inset by 16dp on each side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
            .backgroundRounded(
                corner = 12,
                colorFinal = white
            ),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The spacers at the top and bottom give 16dp of vertical room. Because spacedBy adds 4dp
        // between children, each outer gap comes to 20dp.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .size(16.dp))

        TooltipWithIncomingData(
            stringResource(id = R.string.userdata_tooltip_department),
            responsibleDepartment.department?.department ?: stringResource(id = R.string.userdata_no_text)
        )
        TooltipWithIncomingData(
            stringResource(id = R.string.userdata_tooltip_macroregion),
            responsibleDepartment.department?.macroRegion ?: stringResource(id = R.string.userdata_no_text)
        )
        TooltipWithIncomingData(
            stringResource(id = R.string.userdata_tooltip_address),
            responsibleDepartment.department?.address ?: stringResource(id = R.string.userdata_no_text)
        )

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .size(16.dp))
    }
}
