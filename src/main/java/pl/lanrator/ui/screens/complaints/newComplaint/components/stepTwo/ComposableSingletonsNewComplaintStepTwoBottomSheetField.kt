/*
 * Holds composable lambdas for the step-two bottom-sheet field: a small help icon that callers
 * size and place through a Modifier, and a preview showing the field in two variants. Defining the
 * lambdas once in an object lets every call site reuse the same instance.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import pl.lanrator.ui.components.SimpleSpacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.White as white

internal object ComposableSingletonsNewComplaintStepTwoBottomSheetFieldKt {
    /**
     * The caller's modifier comes first, then the 15dp size and 2dp end padding. The null
     * contentDescription marks the icon as decorative, so accessibility services skip it. The tint
     * is gray75.
     */
    internal val helpIcon: @Composable (Modifier) -> Unit = { it ->
        Icon(
            painter =
                painterResource(
                    R.drawable.icon_help
                ),
            contentDescription = null,
            modifier =
                it.size(15.dp)
                    .padding(
                        end = 2.dp
                    ),
            tint = gray75
        )
    }

    /**
     * Uses a white background with 4dp padding so the fields show against a plain surface.
     */
    private val bottomSheetFieldPreview: @Composable() () -> Unit = {
        Column(
            Modifier.background(
                white
            )
                .padding(
                    4.dp
                )
        ) {
            // Leaves out mandatory, so this field uses that parameter's default.
            NewComplaintStepTwoBottomSheetField(
                name = "Numer dokumentu"
            )
            // The 4dp gap keeps the two variants visually apart.
            SimpleSpacer(4.dp)
            // Uses the same name as the first field, so mandatory=true is the only difference
            // between them.
            NewComplaintStepTwoBottomSheetField(
                name = "Numer dokumentu",
                mandatory = true
            )
        }
    }
}
