/*
 * Keeps the composable lambdas for the add-product step as shared object fields: a button label,
 * an empty Modifier slot, a two-text header for a lazy list item, and preview wiring. On the
 * preview path, addProductPreview passes addProductScaffoldContent to HurtScaffold as its content.
 * That lambda then builds a bottom sheet state that starts Expanded and hands it to
 * NewComplaintStepTwoAddProduct.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import pl.lanrator.ui.components.SimpleSpacer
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
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Suppress("kotlin:S100")
internal object ComposableSingletonsNewComplaintStepTwoAddProductKt {
    /**
     * Unlike the label in the central warehouse dialog object, this one sets no maxLines, so a
     * long translation wraps onto more lines.
     */
    internal val addProductButtonText: @Composable (RowScope) -> Unit = {
        Text(text = stringResource(R.string.new_complaint_add_product_to_complaint))
    }

    // Renders nothing.
    internal val emptyContent: @Composable (Modifier) -> Unit = {
    }

    /**
     * Both texts keep 32 dp of end padding. The caption also adds 32 dp of bottom padding, which
     * leaves a gap below the header, and sits 8 dp under the title.
     */
    internal val findProductHeader: @Composable (LazyItemScope) -> Unit = {
        Text(
            text = stringResource(R.string.new_complaint_find_product),
            style = styleH3Clean,
            modifier = Modifier.padding(
                end = 32.dp
            ),
        )
        SimpleSpacer(8.dp)
        Text(
            text = stringResource(R.string.new_complaint_find_product_info),
            style = styleCaptionRegularClean,
            modifier = Modifier.padding(
                bottom = 32.dp,
                top = 0.dp,
                end = 32.dp
            ),
        )
    }

    /**
     * addProductScaffoldContent is read only when this lambda runs, not while the object is being
     * initialized, so declaring it further down does not leave it null here.
     */
    private val addProductPreview: @Composable () -> Unit = {
        HurtScaffold(
            content = addProductScaffoldContent
        )
    }

    /**
     * The sheet state is created with initialValue Expanded and passed as the state argument of
     * NewComplaintStepTwoAddProduct.
     */
    internal val addProductScaffoldContent: @Composable (PaddingValues) -> Unit = {
        NewComplaintStepTwoAddProduct(
            state = rememberBottomSheetState(initialValue = BottomSheetValue.Expanded)
        )
    }
}
