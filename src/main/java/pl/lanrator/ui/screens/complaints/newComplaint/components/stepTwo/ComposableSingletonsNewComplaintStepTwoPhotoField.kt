/*
 * Holds the composable lambdas for the step-two photo field: the "add file" button label and a
 * preview of the field.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleCaptionSemiBoldCentered as styleCaptionSemiBoldCentered
import pl.lanrator.ui.theme.White as white

internal object `ComposableSingletons$NewComplaintStepTwoPhotoFieldKt` {
    /**
     * The RowScope receiver lets this lambda be passed straight into a button's content slot. It
     * draws the localized add-file text in the main green colour, using the semi-bold centred
     * caption style.
     */
    internal val addFileButtonText: @Composable() RowScope.() -> Unit = {
        Text(
            text =
                stringResource(
                    R.string.new_complaint_fresh_add_file
                ),
            color = mainGreen,
            style = styleCaptionSemiBoldCentered
        )
    }

    /**
     * Draws the field with all its default arguments inside a white Box, so the preview has a
     * solid background.
     */
    private val photoFieldPreview: @Composable() () -> Unit = {
        Box(
            Modifier.background(
                white
            )
        ) {
            NewComplaintStepTwoPhotoField()
        }
    }
}
