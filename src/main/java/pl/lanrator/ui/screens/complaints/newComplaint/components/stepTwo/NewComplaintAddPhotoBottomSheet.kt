/*
 * Shows a bottom sheet with two ways to attach a photo to a new complaint: picking a file from the
 * gallery or taking one with the camera. The caller controls the sheet through the passed state
 * and supplies both callbacks. Each row forwards its tap to one of them. The defaults (a freshly
 * remembered state and no-op callbacks) let the sheet render without any wiring.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

/**
 * Composable rendering bottom sheet for adding photo in new complaint flow
 */
@Composable
fun NewComplaintAddPhotoBottomSheet(
    state: BottomSheetState = rememberBottomSheetState(),
    selectFile: () -> Unit = {},
    useCamera: () -> Unit = {},
) {
    // This modifier goes to BottomSheet, not to the content column, and pads the sheet's top by
    // the theme's top bar height.
    val modifier = Modifier.padding(top = topBarHeight)
    BottomSheet(
        state = state,
        modifier = modifier,
        content = {
            val columnModifier = Modifier
                .fillMaxWidth()
                .padding(top = 18.dp)
            Column(modifier = columnModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Both dividers share one modifier. A divider comes before each row, so the list
                // opens with a line under the column's 18dp top padding.
                val dividerModifier = Modifier.fillMaxWidth()
                HorizontalDivider(modifier = dividerModifier, thickness = 1.dp, color = ultraLightGray)
                AddPhotoBottomSheetField(iconId = R.drawable.icon_gallery, textId = R.string.add_photo_bottomsheet_select_file, action = selectFile)
                HorizontalDivider(modifier = dividerModifier, thickness = 1.dp, color = ultraLightGray)
                // The call order sets the on-screen order, so the gallery row always sits above
                // the camera row.
                AddPhotoBottomSheetField(iconId = R.drawable.icon_camera, textId = R.string.add_photo_bottomsheet_use_camera, action = useCamera)
            }
        }
    )
}
