package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.lanrator.ui.components.design.HurtButton

/**
 * Product step before any position is added: only the button that opens the add-product sheet.
 */
@Composable
fun NewComplaintNoProductAdded(
    modifier: Modifier = Modifier,
    onAddPositionClick: () -> Unit = {}
) {
    HurtButton(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        onClick = onAddPositionClick,
        content = noProductAddedButtonContent
    )
}
