package pl.lanrator.ui.screens.complaints.list

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.permission.rememberPermissionRequest
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.complaints.details.ComplaintDetailsScreen
import pl.lanrator.ui.screens.complaints.list.components.ComplaintListItem
import pl.lanrator.ui.screens.complaints.list.components.ComplaintsListBottomBar
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintScreen
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

/**
 * The contractor's complaints, newest as the server orders them, with filters and document
 * downloads. A sales representative sees the list but gets no button to report a complaint.
 */
class ComplaintsListScreen : HurtScreen() {

    @Composable
    override fun Content() {
        val context = LocalContext.current
        val navigator = LocalHurtNavigator.current
        val viewModel = koinHurtModel<ComplaintsListViewModel>()
        val userService = koinInject<UserService>()
        val isSalesRepresentative = userService.isSalesRepresentative().collectAsState()
        val items = viewModel.items.collectAsState()
        val listState = rememberLazyListState()

        // Storage permissions before Android 13, media permission from Android 13 on
        val permissions = if (Build.VERSION.SDK_INT < 33) {
            listOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        } else {
            listOf(READ_MEDIA_IMAGES)
        }
        val permissionState = rememberPermissionRequest(permissions, onPermissionResult = remember { {} })

        LaunchedEffect(Unit) {
            viewModel.refresh()
        }

        HurtScaffold(
            listState = listState,
            topBar = {
                TopBarWithHeader(
                    listState = listState,
                    headerOptions = HeaderOptions(visible = true, title = stringResource(R.string.complaints_title)),
                )
            },
            bottomBar = {
                if (!isSalesRepresentative.value) {
                    ComplaintsListBottomBar(
                        modifier = Modifier.fillMaxWidth(),
                        highlighted = true,
                        filter = viewModel.filter,
                        onClick = { navigator.push(NewComplaintScreen()) }
                    )
                }
            }
        ) { paddingValues ->
            if (items.value.isEmpty()) {
                Box(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.complaints_no_complaints),
                        style = styleBodyRegularCentered,
                        color = gray75
                    )
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                    state = listState
                ) {
                    items(items.value) { complaint ->
                        ComplaintListItem(
                            onClick = { navigator.push(ComplaintDetailsScreen(complaint.complaint.complaintNo)) },
                            onDownload = { link ->
                                // Without the permissions the tap only asks for them.
                                if (!permissionState.allPermissionsGranted) permissionState.requestPermissions()
                                else viewModel.download(link, context)
                            },
                            complaint = complaint
                        )
                    }
                }
            }
        }
    }
}
