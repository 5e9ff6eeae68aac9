/*
 * Loading dialog built on FenixAlertDialog, with the FenixLoading animation as its icon; it is
 * visible and cancelable by default.
 */
package com.fendedex.fenix.v2.presentation.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties

@Composable
internal fun FenixLoadingDialog(
    visible: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    cancelable: Boolean = true,
    properties: DialogProperties = DialogProperties(),
    @StringRes messageRes: Int? = null,
    content: @Composable (() -> Unit)? = null
) {
    // messageRes becomes the title only when it is set, so null gives no title; a null onDismiss
    // becomes a no-op.
    FenixAlertDialog(
        visible = visible,
        properties = properties,
        isCancelable = cancelable,
        icon = @Composable { FenixLoading() },
        content = content,
        title = messageRes?.let { stringResource(id = it) },
        onDismiss = { onDismiss?.invoke() }
        )
}
