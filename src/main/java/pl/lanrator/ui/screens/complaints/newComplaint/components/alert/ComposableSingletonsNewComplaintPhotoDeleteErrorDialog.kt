package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The cast is unchecked: a wrong scope or parameter type would only fail when the lambda is
 * called.
 */
@Suppress("UNCHECKED_CAST")
internal val deleteErrorButtonText: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-39526337, false, DeleteErrorButtonTextLambda ) as Function3<RowScope, Composer, Int, Unit>

@Suppress("UNCHECKED_CAST")
internal val deleteErrorDialogBody: Function2<Composer, Int, Unit> = composableLambdaInstance(-1897333839, false, DeleteErrorDialogBodyLambda ) as Function2<Composer, Int, Unit>

@Suppress("UNCHECKED_CAST")
internal val deleteErrorDialogColumn: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(-1411012610, false, DeleteErrorDialogColumnLambda ) as Function3<ColumnScope, Composer, Int, Unit>

/**
 * Each instance here takes its own numeric key; false is passed to all four alike.
 */
@Suppress("UNCHECKED_CAST")
internal val deleteErrorDialogPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(1147963942, false, DeleteErrorDialogPreviewLambda ) as Function2<Composer, Int, Unit>
