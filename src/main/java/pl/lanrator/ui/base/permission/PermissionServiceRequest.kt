/*
 * Gives each composable a request object holding a snapshot of grant status for its permissions.
 * The object is rebuilt when that snapshot or the callback changes, and it is attached to the
 * service only while it is in composition, so requestPermissions does nothing after disposal. In
 * previews, grants come from grantedPermissions and no service is attached.
 */
package pl.lanrator.ui.base.permission

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode

class PermissionServiceRequest(
    val permissions: List<String>,
    private val state: Map<String, Boolean>,
    val onPermissionResult: (Map<String, Boolean>) -> Unit
) {
    private var service: PermissionService? = null
    /**
     * True for an empty permission list; any permission missing from the snapshot counts as not
     * granted.
     */
    val allPermissionsGranted: Boolean
        get() = permissions.all { state[it] == true }

    fun requestPermissions() {
        // Does nothing when no service is attached, as in previews or after disposal.
        service?.requestPermissions(this)
    }

    internal fun setService(service: PermissionService?) {
        this.service = service
    }
}

@Composable
fun rememberPermissionRequest(
    permissions: List<String>,
    grantedPermissions: List<String> = permissions,
    onPermissionResult: (result: Map<String, Boolean>) -> Unit
): PermissionServiceRequest {
    val callback = rememberUpdatedState(onPermissionResult)

    // In previews there is no permission service; the state comes from the given list
    if (LocalInspectionMode.current) {
        // Remembered without keys, so later changes to permissions or the callback are ignored in
        // previews.
        return remember {
            PermissionServiceRequest(
                permissions,
                permissions.associateWith { it in grantedPermissions },
                callback.value
            )
        }
    }

    val service = LocalPermissionService.current
    val context = LocalContext.current
    // Collecting the service map makes any change there recompose and recompute this request's
    // snapshot.
    val permState = service.permissionState.collectAsState().value
    val myPermState =
        remember(service, permState) {
            // Reads grants directly, so permissions not yet in the service map still get real
            // values.
            mutableStateOf(service.makeStateForRequest(context, permissions))
        }

    val request = remember(permissions, myPermState.value, callback.value) {
        PermissionServiceRequest(permissions, myPermState.value, callback.value)
    }

    // Keyed on the request, so a replaced request is detached before the new one is attached.
    DisposableEffect(request) {
        request.setService(service)
        onDispose {
            request.setService(null)
        }
    }

    return request
}
