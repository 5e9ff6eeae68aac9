/*
 * Holds the composable lambdas for the photo delete error dialog as top-level values, so each one
 * is created once. Each only forwards to the Content() of a matching object.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The with block puts the object in scope alongside the RowScope receiver, so Content() can be
 * resolved against both.
 */
internal val deleteErrorButtonText: @Composable RowScope.() -> Unit = { with(NewComplaintPhotoDeleteErrorDialogButtonText) { Content() } }

internal val deleteErrorDialogBody: @Composable () -> Unit = { NewComplaintPhotoDeleteErrorDialogIcon.Content() }

internal val deleteErrorDialogColumn: @Composable ColumnScope.() -> Unit = { with(NewComplaintPhotoDeleteErrorDialogBody) { Content() } }

internal val deleteErrorDialogPreview: @Composable () -> Unit = { NewComplaintPhotoDeleteErrorDialogPreview.Content() }
