/*
 * Renders one centered gray line saying the search phrase was not found, used in the empty-result
 * dropdown item of the step two search field. It takes no parameters, so the message comes only
 * from the string resource.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered

/**
 * Composable rendering the "phrase not found" text of the new complaint step two search field
 */
@Composable
fun NewComplaintStepTwoSearchEditFieldText() {
    // Full width lets the centered style center the text across the row. The 12dp vertical padding
    // sets the row's height.
    val filterNameTextModifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 12.dp)
    Text(
        text = stringResource(id = R.string.filters_phrase_not_found),
        modifier = filterNameTextModifier,
        color = gray75,
        style = styleBodySmallRegularCentered
    )
}
