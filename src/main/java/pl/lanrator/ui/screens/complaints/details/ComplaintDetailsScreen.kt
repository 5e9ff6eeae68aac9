/*
 * Defines the complaint details screen and the deep link that opens it. Content collects the view
 * model and user state, then builds the UI state the children need: list and sheet state, a
 * coroutine scope, flags for refunds, expansion and the no-internet dialog, and the rows of
 * details. All of these are handed down to the scaffold's content. The complaint is fetched once,
 * when the screen enters composition. Downloading a document link first requires storage or media
 * permission, depending on the Android version.
 */
package pl.lanrator.ui.screens.complaints.details

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import pl.lanrator.R
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.data.complaints.ComplaintDetails
import pl.lanrator.data.complaints.ComplaintResolution
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.isScrolled
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.permission.PermissionServiceRequest
import pl.lanrator.ui.base.permission.rememberPermissionRequest
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.genericDetails.ComposableHurtDetailsRow
import pl.lanrator.ui.components.genericDetails.HurtDetailsRow.CustomRow
import pl.lanrator.ui.components.genericDetails.HurtDetailsRow.DateRow
import pl.lanrator.ui.components.genericDetails.HurtDetailsRow.MultiLinkRow
import pl.lanrator.ui.components.genericDetails.HurtDetailsRow.TextRow
import pl.lanrator.ui.components.genericDetails.HurtDetailsRowOptions
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.navigation.stack.HurtStack

/**
 * Builds the screen from a deep-link URI by reading its id query parameter.
 */
val deeplinkComplaintDetailsScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    parse {
        // A missing id parameter gives an empty string rather than null, so fetchComplaint still
        // runs, with that empty id.
        ComplaintDetailsScreen(uri.getQueryParameter("id") ?: "")
    }
}

/**
 * The id is nullable. Content fetches only when it is non-null, so a screen built with the default
 * id shows whatever the view model already holds.
 */
class ComplaintDetailsScreen(val id: String? = null) : HurtScreen(), KoinComponent {

    @Composable
    override fun Content() {
        val context = LocalContext.current
        val navigator = LocalHurtNavigator.current
        val userService = koinInject<UserService>()
        // Collected as State so the content recomposes when the representative flag changes. It is
        // passed down as isSalesRepresentative.
        val isSalesAdvisor = userService.isSalesRepresentative().collectAsState()

        val viewModel: ComplaintDetailsViewModel = koinHurtModel()
        val complaintDetailsState = viewModel.state.collectAsState()

        val listState: LazyListState = rememberLazyListState()
        val sheetState: BottomSheetState = rememberBottomSheetState()
        val coroutineScope: CoroutineScope = rememberCoroutineScope()

        val isScrolled: State<Boolean> = listState.isScrolled()
        // Recomputed whenever allItems changes. It is true when at least one item's resolution is
        // PartIncluded or NotIncluded. For example, if the items have the resolutions ChangePrices
        // and NotIncluded, the filter keeps one item and the value is true. An empty item list
        // gives false. It is passed down as shouldShowCheckbox.
        val hasRefund: MutableState<Boolean> =
            remember(complaintDetailsState.value.allItems) {
                mutableStateOf(
                    complaintDetailsState.value.allItems
                        .filter {
                            it.resolution in listOf(
                                ComplaintResolution.PartIncluded,
                                ComplaintResolution.NotIncluded,
                            )
                        }
                        .isNotEmpty()
                )
            }
        // Starts collapsed and is passed down as userClosed. The names differ, but it is the same
        // MutableState.
        val isCardExpanded: MutableState<Boolean> = remember { mutableStateOf(false) }

        // Storage permissions before Android 13, media permission from Android 13 on
        val permissions: List<String> =
            if (Build.VERSION.SDK_INT < 33) {
                listOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
            } else {
                listOf(READ_MEDIA_IMAGES)
            }
        // The result callback is a remembered no-op. Granting permission therefore does not start
        // a download by itself, and the user has to tap the link again.
        val permissionState: PermissionServiceRequest =
            rememberPermissionRequest(permissions, onPermissionResult = remember { {} })

        // Rebuilt whenever the complaint object changes. Each field falls back through a null
        // check, so before loading, the date is null, and the type and status are empty strings.
        // The resolution row holds the State itself, so its tag recomposes by itself.
        val sections: List<ComposableHurtDetailsRow> =
            remember(complaintDetailsState.value.complaint) {
                val complaint: ComplaintDetails? = complaintDetailsState.value.complaint
                listOf(
                    DateRow(
                        title = context.getString(R.string.complaint_details_date),
                        date = complaint?.created,
                    ),
                    TextRow(
                        title = context.getString(R.string.complaint_details_type),
                        value = complaint?.type.orEmpty(),
                    ),
                    TextRow(
                        title = context.getString(R.string.complaint_details_status),
                        value = complaint?.status?.statusName?.let { context.getString(it) }.orEmpty(),
                    ),
                    CustomRow(
                        title = context.getString(R.string.complaint_details_resolution),
                        options =
                            HurtDetailsRowOptions(
                                verticalAlignment = Alignment.CenterVertically,
                            ),
                        composable = { ComplaintDetailsResolutionTag(complaintDetailsState) },
                    ),
                    MultiLinkRow(
                        title = context.getString(R.string.complaint_details_document_nr),
                        links = complaintDetailsState.value.documents,
                        options = HurtDetailsRowOptions(horizontalArrangement = Arrangement.End),
                        onLinkClick = { documentNumber, uri ->
                            if (!uri.isNullOrEmpty()) {
                                // If any permission is still missing, only the permission request
                                // is made. The download happens only when all permissions are
                                // already granted. Links whose uri is null or empty are ignored.
                                if (!permissionState.allPermissionsGranted) permissionState.requestPermissions()
                                else viewModel.downloadSingleLink(documentNumber, context)
                            }
                        },
                    ),
                )
            }

        // The product summary starts expanded. It is passed down as productsExpanded.
        val isSummaryExpanded: MutableState<Boolean> = remember { mutableStateOf(true) }
        val hasNetworkConnection: State<Boolean> = rememberHasInternetConnection()
        // Owned here and passed to the content as showNoInternetDialog. The list's price-change
        // button sets it to true when offline.
        val showModal: MutableState<Boolean> = remember { mutableStateOf(false) }

        // Keyed on Unit, so the fetch runs once when Content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            if (id != null) {
                viewModel.fetchComplaint(id)
            }
        }

        // Both the top bar and the content are built by calls that return functions. The top bar's
        // result is invoked directly. The content's result is invoked with the scaffold's padding
        // values, so the list is laid out inside the scaffold's padding.
        HurtScaffold(
            listState = listState,
            topBar = { ComplaintDetailsTopBar(listState, complaintDetailsState)() },
            bottomBar = {},
        ) { paddingValues ->
            ComplaintDetailsContentLambda(
                bottomSheetState = sheetState,
                viewModel = viewModel,
                context = context,
                navigator = navigator,
                isScrolled = isScrolled,
                userClosed = isCardExpanded,
                detailsRows = sections,
                isSalesRepresentative = isSalesAdvisor,
                complaintState = complaintDetailsState,
                productsExpanded = isSummaryExpanded,
                shouldShowCheckbox = hasRefund,
                listState = listState,
                hasInternet = hasNetworkConnection,
                scope = coroutineScope,
                showNoInternetDialog = showModal,
            )(paddingValues)
        }
    }
}
