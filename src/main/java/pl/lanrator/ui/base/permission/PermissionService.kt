package pl.lanrator.ui.base.permission

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.collectLatest
import pl.lanrator.ui.base.OnLifecycleEvent
import pl.lanrator.ui.base.koinNavigatorHurtScreenModel

/**
 * Reading this outside a provider fails at once instead of handing out a default service.
 */
val LocalPermissionService = staticCompositionLocalOf<PermissionService> { throw IllegalStateException() }

@Composable
fun rememberPermissionService(): PermissionService {
    val service = koinNavigatorHurtScreenModel<PermissionService>()
    val context = LocalContext.current

    OnLifecycleEvent { _, event ->
        when (event) {
            // Permissions can change in system settings while the app is paused, so state is
            // re-read on every resume.
            Lifecycle.Event.ON_RESUME -> service.onResume(context)
            else -> Unit
        }
    }

    val requestPermissions =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result
            -> service.refreshPermissionStatus(context, result)
        }

    // Launch the system permission dialog whenever the service asks for it
    LaunchedEffect(service, requestPermissions) {
        // collectLatest drops handling of an older effect when a newer request arrives before it
        // finishes.
        service.effect.collectLatest { effect ->
            when (effect) {
                is PermissionService.Effect.MakePermissionRequest -> {
                    // The launcher takes an array, so the list is copied into one for each
                    // request.
                    requestPermissions.launch(effect.request.permissions.toTypedArray())
                }
            }
        }
    }
    return service
}
