/*
 * Connects Compose screens to the system runtime-permission dialog and tracks which permissions
 * are granted. rememberPermissionService gets the service, refreshes its state on each resume, and
 * starts the launcher whenever the service emits a request effect. PermissionService keeps a map
 * from each permission it has seen to its current grant status, rebuilt with checkSelfPermission
 * after dialog results and on resume. A request is stored as pending and emitted as an effect; the
 * launcher's result updates the state, goes to that pending request's callback, and then the
 * request is cleared.
 */
package pl.lanrator.ui.base.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.OnLifecycleEvent
import pl.lanrator.ui.base.koinNavigatorHurtScreenModel

/**
 * Reading this without a provider throws, so a provider must set the service above any non-preview
 * rememberPermissionRequest.
 */
val LocalPermissionService = staticCompositionLocalOf<PermissionService> { throw IllegalStateException() }

@Composable
fun rememberPermissionService(): PermissionService {
    val service = koinNavigatorHurtScreenModel<PermissionService>()
    val context = LocalContext.current

    OnLifecycleEvent { _, event ->
        when (event) {
            // Rechecks grants on resume so changes made in system settings while the screen was
            // away show up.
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
        // Effects are only received while this collector runs; anything emitted with no collector
        // is dropped by the shared flow.
        service.effect.collectLatest { effect ->
            when (effect) {
                is PermissionService.Effect.MakePermissionRequest -> {
                    requestPermissions.launch(effect.request.permissions.toTypedArray())
                }
            }
        }
    }
    return service
}

/**
 * Asks for runtime permissions through the launcher registered in [rememberPermissionService] and
 * keeps the granted state of every permission a request has asked about, re-read on each resume.
 */
class PermissionService : HurtModel {
    /**
     * Values come from checkSelfPermission, not from the dialog's answers, and keys are exactly
     * the known permissions.
     */
    private val _permissionState = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val permissionState: StateFlow<Map<String, Boolean>> = _permissionState.asStateFlow()

    private val _effect = MutableSharedFlow<Effect>(extraBufferCapacity = 1)
    val effect: SharedFlow<Effect> = _effect.asSharedFlow()

    /**
     * Only ever grows, so every permission any request has asked about is rechecked on each
     * resume.
     */
    private val knownPermissions = mutableSetOf<String>()
    /**
     * Holds one request; a second call before the dialog returns replaces it, and the first
     * callback is never run.
     */
    private var pendingRequest: PermissionServiceRequest? = null

    fun requestPermissions(request: PermissionServiceRequest) {
        pendingRequest = request
        // The tryEmit result is ignored, so an effect that cannot be delivered or buffered leaves
        // pendingRequest set with no dialog shown.
        _effect.tryEmit(Effect.MakePermissionRequest(request))
    }

    /**
     * Stores the dialog's answers and passes them to the request that asked.
     */
    fun refreshPermissionStatus(context: Context, result: Map<String, Boolean>) {
        knownPermissions += result.keys
        // Rebuilds the whole map for all known permissions, not only the ones in this result.
        _permissionState.value = knownPermissions.associateWith { isGranted(context, it) }
        // The callback receives the dialog's raw answers, which can be an empty map if the dialog
        // was dismissed.
        pendingRequest?.onPermissionResult?.invoke(result)
        pendingRequest = null
    }

    fun onResume(context: Context) {
        _permissionState.value = knownPermissions.associateWith { isGranted(context, it) }
    }

    /**
     * Returns current grants for these permissions only, without touching permissionState, but
     * registers them so later resumes refresh them.
     */
    fun makeStateForRequest(context: Context, permissions: List<String>): Map<String, Boolean> {
        knownPermissions += permissions
        return permissions.associateWith { isGranted(context, it) }
    }

    private fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    sealed class Effect {
        data class MakePermissionRequest(val request: PermissionServiceRequest) : Effect()
    }
}
