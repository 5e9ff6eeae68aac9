/*
 * Holds the complaint box screen's composable lambdas as fields of one object, so each lambda is
 * created once and the same instance is passed wherever it is used. The button-text lambda has a
 * RowScope receiver, so it fits a slot that takes row content, and it reads its label from string
 * resources when composed.
 */
package pl.lanrator.ui.screens.complaints.box

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.complaints.ComplaintBox
import pl.lanrator.ui.theme.GrayEF

@Suppress("LambdaParameterNaming")
internal object ComplaintBoxLambdas {
    internal val newComplaintButtonText: @Composable RowScope.() -> Unit =
        {
            Text(stringResource(R.string.complaints_new_complaint))
        }
    /**
     * The preview lambda puts its content in a Box with a GrayEF background, padded 10 dp top and
     * bottom with no side padding, and aligned to the top-start corner.
     */
    private val complaintBoxPreview: @Composable () -> Unit =
        {
            Box(
                modifier = Modifier
                    .background(GrayEF)
                    .padding(horizontal = 0.dp, vertical = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ComplaintBox()
            }
        }
}
