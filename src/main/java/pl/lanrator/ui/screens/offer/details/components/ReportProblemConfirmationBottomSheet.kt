package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.StyleBodySemiBoldCentered as styleBodySemiBoldCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

/**
 * Tells that the problem report was sent; the button closes it.
 */
@Composable
fun ReportProblemConfirmationBottomSheet(
    state: BottomSheetState,
    onOkButtonClick: () -> Unit,
) {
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
                text = stringResource(R.string.scanner_send_problem_success_title),
                style = styleH3Clean
            )
            Text(
                text = stringResource(R.string.scanner_send_problem_success_subtitle),
                style = styleBodySemiBoldCentered
            )
            HurtButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onOkButtonClick
            ) {
                ReportProblemConfirmationButtonText()
            }
        }
    }
}
