package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.theme.getStyleCaptionRegularClean
import pl.lanrator.ui.theme.getStyleH3Clean
import app.compose.util.ComposeHelpers

@Suppress("kotlin:S100")
internal object ComposableSingletonsNewComplaintStepTwoAddProductKt {
    internal val addProductButtonText: @Composable (RowScope) -> Unit = {
        Text(text = stringResource(R.string.new_complaint_add_product_to_complaint))
    }

    // Renders nothing.
    internal val emptyContent: @Composable (Modifier) -> Unit = {
    }

    /**
     * List header. Both texts keep 32dp clear on the right, with an 8 spacer between them and 32dp
     * below the caption before the list items.
     */
    internal val findProductHeader: @Composable (LazyItemScope) -> Unit = {
        Text(
            text = stringResource(R.string.new_complaint_find_product),
            style = getStyleH3Clean(),
            modifier = Modifier.padding(
                end = 32.dp
            ),
        )
        ComposeHelpers.addSpacer(8, Modifier)
        Text(
            text = stringResource(R.string.new_complaint_find_product_info),
            style = getStyleCaptionRegularClean(),
            modifier = Modifier.padding(
                bottom = 32.dp,
                top = 0.dp,
                end = 32.dp
            ),
        )
    }

    /**
     * Preview that reuses addProductScaffoldContent as the scaffold's inner content.
     */
    private val addProductPreview: @Composable () -> Unit = {
        HurtScaffold(
            innerContent = addProductScaffoldContent
        )
    }

    /**
     * The sheet starts Expanded so its content is visible at once. The scaffold's PaddingValues
     * are not applied.
     */
    internal val addProductScaffoldContent: @Composable (PaddingValues) -> Unit = {
        NewComplaintStepTwoAddProduct(
            bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Expanded)
        )
    }
}
