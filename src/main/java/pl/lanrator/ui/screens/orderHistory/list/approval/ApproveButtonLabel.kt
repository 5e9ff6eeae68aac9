package pl.lanrator.ui.screens.orderHistory.list.approval

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

/** Label of the approve button, with the optional count appended in parentheses. */
internal class ApproveButtonLabel(
    private val suffix: Int?
) {
    /**
     * The Button scope is not used; the label only supplies the text.
     */
    @Composable
    operator fun invoke(
        Button: RowScope
    ) {
        // A null suffix gives an empty format argument, so the label shows no count.
        val str: String = suffix?.let { " ($it)" } ?: ""
        Text(stringResource(R.string.order_to_approve_approve_button, str))
    }
}
