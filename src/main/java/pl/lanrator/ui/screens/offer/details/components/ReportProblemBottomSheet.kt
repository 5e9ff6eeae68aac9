/*
 * Renders a bottom sheet where the user types a problem description and sends it. The text lives
 * in state remembered by this composable. The send button is enabled only while that text is not
 * blank, and pressing it hands the text to onSendButtonClick and then empties the field.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.HurtEditField
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.StyleBodySemiBoldCentered as styleBodySemiBoldCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

@Composable
fun ReportProblemBottomSheet(
    state: BottomSheetState,
    onSendButtonClick: (String) -> Unit,
) {
    // This state is held outside BottomSheet's content lambda, so this composable owns the text
    // and keeps it across recompositions of the sheet content. It starts empty.
    var description by remember { mutableStateOf("") }
    // Top padding equal to topBarHeight offsets the sheet by the top bar's height.
    BottomSheet(state = state, modifier = Modifier.padding(top = topBarHeight)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.offer_details_report_problem_bottom_sheet_title),
                style = styleH3Clean
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.offer_details_report_problem_bottom_sheet_subtitle),
                    style = styleBodySemiBoldCentered
                )
                // Each edit writes back into description, which recomposes the field and
                // re-evaluates whether the button is enabled.
                HurtEditField(
                    text = description,
                    onValueChange = { description = it },
                )
            }
            // The remembered lambda is keyed only on onSendButtonClick, yet it still sends the
            // latest text because it reads the delegated state when clicked, not when created.
            // Clearing the text after the callback disables the button again. With isNotBlank,
            // input of three spaces keeps the button disabled, while "  leak " is sent exactly as
            // typed, spaces included.
            HurtButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = remember(onSendButtonClick) { { onSendButtonClick(description); description = "" } },
                enabled = description.isNotBlank()
            ) {
                Text(text = stringResource(R.string.report))
            }
        }
    }
}
