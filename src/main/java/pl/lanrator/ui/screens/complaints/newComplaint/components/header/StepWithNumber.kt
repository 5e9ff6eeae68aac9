package pl.lanrator.ui.screens.complaints.newComplaint.components.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.basket.CircleWithNumber
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintStep
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

/**
 * The current step of the stepper: its number in a circle of secondaryColor, written in
 * primaryColor, followed by the step's name.
 */
@Composable
fun StepWithNumber(
    modifier: Modifier = Modifier,
    primaryColor: Color,
    secondaryColor: Color,
    step: NewComplaintStep,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircleWithNumber(
            backgroundColor = secondaryColor,
            text = step.number.toString(),
            textColor = primaryColor,
            size = 32.dp,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(step.stepName),
            style = styleBodySmallRegularClean,
            color = secondaryColor,
        )
    }
}
