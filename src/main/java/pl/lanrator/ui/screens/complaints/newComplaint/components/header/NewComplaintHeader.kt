/*
 * Draws the header of the new-complaint flow: a white, full-width column with the active step's
 * description above a step indicator. The caller supplies the step list and the active step. By
 * default the list is NewComplaintStep.newComplaintStep and the active step is its first entry, so
 * an empty list throws at steps.first().
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.header

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintStep
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

@Composable
fun NewComplaintHeader(
  modifier: Modifier = Modifier,
  steps: List<NewComplaintStep> = NewComplaintStep.newComplaintStep,
  activeStep: NewComplaintStep = steps.first()
) {
  // The caller's modifier is chained after the white background, so any padding it adds falls
  // inside the white area.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(white)
      .then(modifier),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {

    // The text is looked up from the active step's string resource, so it changes whenever a
    // different activeStep is passed.
    Text(
      text = stringResource(activeStep.stepDescription),
      modifier = Modifier.padding(top = 4.dp, start = 16.dp, end = 16.dp),
      style = styleBodySmallRegularClean
    )
    Spacer(Modifier.height(12.dp))
    AnimatedVisibility(
      visible = true,
      enter = expandVertically(animationSpec = tween(500)),
      exit = shrinkVertically(animationSpec = tween(500))
    ) {
      // The same list and active step feed the indicator, so the indicator and the description
      // above always refer to one step.
      NewComplaintSteps(
        steps = steps,
        step = activeStep
      )
    }
    Spacer(Modifier.size(20.dp))
  }
}
