/*
 * Renders the new-complaint top bar: a header with a fixed localized title, a shadow setting tied
 * to scrollState, and a step indicator built from steps and activeStep. It only reads the two
 * mutable states. Reading their values inside the composable invoke makes the bar recompose
 * whenever either changes.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.ShadowType
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.screens.complaints.newComplaint.components.header.NewComplaintHeader

internal class TopBarContent(
    private val onBack: () -> Unit,
    private val scrollState: ScrollState,
    private val steps: MutableState<List<NewComplaintStep>>,
    private val activeStep: MutableState<NewComplaintStep>,
) {
    @Composable
    operator fun invoke() {
        // onBack is passed positionally as the first argument, while the others are named.
        TopBarWithHeader(
            onBack,
            scrollState = scrollState,
            shadowType = ShadowType.WHEN_NOT_THE_TOP,
            headerOptions = HeaderOptions(
                visible = true,
                title = stringResource(R.string.complaint_report_new_complaint),
            ),
            verticalContent = {
                NewComplaintHeader(
                    steps = steps.value,
                    activeStep = activeStep.value,
                )
            },
        )
    }
}
