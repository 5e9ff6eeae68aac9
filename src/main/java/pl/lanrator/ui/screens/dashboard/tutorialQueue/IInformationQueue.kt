/*
 * Declares a dashboard queue item contract: suspend calls fetch its state and confirm it, and
 * Content draws it through callbacks.
 */
package pl.lanrator.ui.screens.dashboard.tutorialQueue

import androidx.compose.runtime.Composable

interface IInformationQueue {
    suspend fun fetchState():QueueResponse?
    suspend fun confirm(data:Any?)
    suspend fun confirmSingleStep(data:Any?)

    @Composable
    fun Content(
        data:Any?,
        onConfirm: () -> Unit,
        onDismiss:()->Unit,
        onValueChange:(Any?)->Unit
    )
}
