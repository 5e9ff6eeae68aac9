/*
 * Renders the head of a view-model-held queue seeded from `data` and tells the caller whether the
 * tutorial is still active. It passes `data` to the model, collects the model's one-shot
 * AllQueueLoaded effect into a local flag, and combines that flag with the queue size to call
 * `tutorialActive`.
 */
package pl.lanrator.ui.screens.dashboard.tutorialQueue

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState

import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.navigation.LocalHurtNavigator

@Composable
fun InformationQueueContent(
    data: List<IInformationQueue> = InformationQueueList.DASHBOARD_DEFAULT.list,
    /**
     * [Boolean] - "tutorial queue is not empty"
     * true - queue is not empty
     * false - queue is empty. After loading all queue items if queue still empty parentModel should receive this [Boolean]
     */
    tutorialActive: (Boolean) -> Unit = {},
) {
    val model: InformationQueueViewModel = koinHurtModel()
    val queue by model.queue.collectAsState()
    // Keyed on `data`, so `init` runs again whenever a different list is passed.
    LaunchedEffect(data) {
        model.init(data)
    }

    var allQueueLoaded by remember { mutableStateOf(false) }
    // Keyed on `model`, so one collector runs per model instance; once set, `allQueueLoaded` never
    // returns to false here.
    LaunchedEffect(model) {
        model.queueEffects.collect { effect ->
            when (effect) {
                InformationQueueViewModel.QueueEffect.AllQueueLoaded -> {
                    allQueueLoaded = true
                }
            }
        }
    }
    // An empty queue still reports true until loading finishes; false needs both conditions.
    LaunchedEffect(allQueueLoaded, queue.size) {
        if (allQueueLoaded && queue.isEmpty()) {
            tutorialActive(false)
        } else {
            tutorialActive(true)
        }
    }

    val navigator = LocalHurtNavigator.current
    // The head entry is destructured into its first and second components.
    queue.firstOrNull()?.let { (first, second) ->
        first.Content(
            data = second,
            onConfirm = {
                model.onAccepted()
                model.onDismiss(navigator)
            },
            onDismiss = {},
            onValueChange = {
                model.onConfirmSingleStep(it)
            }
        )
    }
}
