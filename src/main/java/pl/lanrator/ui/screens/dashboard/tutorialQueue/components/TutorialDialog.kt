/*
 * Shows a three-page onboarding tutorial inside an alert dialog. Pages are switched with a primary
 * and a secondary button, and dots at the bottom mark the current page. TutorialDialog holds the
 * only state, the current step index, and both buttons' labels and visibility are derived from it.
 * The caller learns of completion, skipping or dismissal only through onCloseDialog. The dialog is
 * always visible, so the caller shows or removes it by composing it or not.
 */
package pl.lanrator.ui.screens.dashboard.tutorialQueue.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun TutorialDialog(
    onCloseDialog: () -> Unit = {},
    index: Int? = null
) {
    // The step pages are built once per composition, and their list order is the order in which
    // pages are shown. An index outside 0..2 makes steps[step] below throw.
    val steps = remember {
        listOf<@Composable () -> Unit>(
            { TutorialDialogFirstStep() },
            { TutorialDialogSecondStep() },
            { TutorialDialogThirdStep() }
        )
    }

    // The remember has no key, so index only sets the starting page. A later change to index while
    // the dialog stays composed is ignored.
    val currentStep = remember { mutableIntStateOf(index ?: 0) }

    // The derived state recomputes only when the step changes. With three pages, lastIndex is 2,
    // so it is true only at step 2.
    val isLastStep by remember { derivedStateOf { currentStep.intValue == steps.lastIndex } }

    // The primary button either advances or finishes. From step 2 it calls onCloseDialog instead
    // of moving to a step 3 that does not exist.
    fun nextStep() {
        if (isLastStep) {
            onCloseDialog()
        } else {
            currentStep.intValue++
        }
    }

    // The local index shadows the parameter. At step 0 the secondary button acts as "skip" and
    // closes the dialog rather than going to step -1.
    fun prevStep() {
        val index = currentStep.intValue
        if (index > 0) {
            currentStep.intValue--
        } else {
            onCloseDialog()
        }
    }

    // The label is looked up again only when isLastStep flips, for example moving from step 1 to
    // step 2 switches it to the close text.
    val firstButtonText = remember(isLastStep) {
        getStringResource(
            if (isLastStep) R.string.close
            else R.string.basket_next
        )
    }
    // The key is the step value, so the label updates on every move. It reads "skip" only at step
    // 0 and the return text at steps 1 and later.
    val secondButtonText = remember(currentStep.intValue) {
        getStringResource(
            if (currentStep.intValue == 0) R.string.skip
            else R.string.return_text
        )
    }

    // Tapping outside or pressing back goes through the same onCloseDialog path as finishing. The
    // fourth positional padding value is the bottom inset.
    HurtAlertDialog(
        visible = true,
        onDismissRequest = { onCloseDialog() },
        options = HurtAlertDialogOptions(
            paddingValues = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, 30.dp)
        )
    ) {
        Image(
            painter = painterResource(id = R.drawable.baner_lanrator),
            contentDescription = "baner_lanrator",
            modifier = Modifier
                .height(40.dp)
        )
        // The whole page, including its buttons, animates between steps. Inside, the lambda's step
        // is used rather than currentStep, so the outgoing page keeps rendering its own content
        // during the transition.
        AnimatedContent(
            targetState = currentStep.intValue,
            modifier = Modifier.padding(top = 24.dp)
        ) { step ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                steps[step]()
                HurtButton(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                    onClick = {
                        nextStep()
                    }
                ) {
                    // The label crossfades when the text changes instead of jumping.
                    AnimatedContent(targetState = firstButtonText) { text ->
                        Text(text = text)
                    }
                }
                // The secondary button is hidden on the last step, so there the only way forward
                // is the close button or dismissing the dialog.
                AnimatedVisibility(visible = !isLastStep) {
                    HurtOutlinedButton(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth(),
                        onClick = {
                            prevStep()
                        }
                    ) {
                        AnimatedContent(targetState = secondButtonText) { text ->
                            Text(
                                text = text
                            )
                        }
                    }
                }
            }
        }

        // Step indicator dots, the current step is highlighted
        if (steps.size > 1) {
            Row(
                modifier = Modifier
                    .padding(top = 30.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // One dot is drawn per step, in list order, so dot i lights up when currentStep is
                // i.
                steps.indices.forEach {
                    // Each dot animates its own fill color, so on a step change one dot fades to
                    // MainGreen while the previous one fades back to White.
                    val color by animateColorAsState(
                        targetValue = if (currentStep.intValue == it) MainGreen else White,
                        label = "dotColor"
                    )
                    // The horizontal padding sits outside the 8dp size, which puts 8dp of space
                    // between neighbouring dots. The border is MainGreen on the active dot and
                    // Gray75 on the others.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .padding(horizontal = 4.dp)
                            .size(8.dp)
                            .background(color, CircleShape)
                            .border(
                                1.dp,
                                color = if (currentStep.intValue == it) MainGreen else Gray75,
                                shape = CircleShape
                            )
                    )
                }
            }
        }
    }
}

/**
 * The first page is a centered title with one centered body paragraph.
 */
@Composable
fun TutorialDialogFirstStep() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.welcome_title_baner),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = styleH3Clean
        )
        Text(
            text = stringResource(id = R.string.welcome_step_one),
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = styleBodyRegularClean
        )
    }
}

/**
 * The second page reuses the title. Its body joins two strings, with the first part in bold.
 */
@Composable
fun TutorialDialogSecondStep() {
    val stepStart = stringResource(id = R.string.welcome_step_two_1)
    val stepEnd = stringResource(id = R.string.welcome_step_two_2)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.welcome_title_baner),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = styleH3Clean
        )
        // The Text itself has no style, so the two span styles alone set bold and regular. A
        // single space is inserted between the two strings.
        Text(
            text = buildAnnotatedString {
                withStyle(styleBodyBoldClean.toSpanStyle()) {
                    append(stepStart)
                }
                append(" ")
                withStyle(
                    styleBodyRegularClean.toSpanStyle()
                ) { append(stepEnd) }
            },
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The third page has the same layout as the first, with a different body string.
 */
@Composable
fun TutorialDialogThirdStep() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.welcome_title_baner),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = styleH3Clean
        )
        Text(
            text = stringResource(id = R.string.welcome_step_three),
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = styleBodyRegularClean
        )
    }
}
