/*
 * Renders the body of a complaint details screen from state and dependencies handed in by the
 * caller, writing user choices back into shared MutableState holders. A details panel is drawn
 * twice: a clickable copy layered on top and a non-clickable copy inside the main column. While
 * the content is scrolled, only the top copy can show, over a dimming layer. Below them sit the
 * product list with a count header and checkbox, and, for non sales representatives, an appeal
 * button. A bottom sheet and loading, download and offline dialogs are driven by flags in the
 * complaint state and in showNoInternetDialog.
 */
package pl.lanrator.ui.screens.complaints.details

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.HurtHeaderWithNumber
import pl.lanrator.ui.components.LocalAppBarScrollBehavior
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.dialog.LoadingDialog
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.components.genericDetails.ComposableHurtDetailsRow
import pl.lanrator.ui.components.genericDetails.HurtGenericDetails
import pl.lanrator.ui.components.genericDetails.HurtGenericDetailsExpandedState
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.complaints.details.components.ComplaintDetailsDetailsBottomSheet
import pl.lanrator.ui.screens.complaints.details.components.ComplaintDetailsProduct as ComplaintDetailsProductItem
import pl.lanrator.ui.screens.complaints.list.ComplaintsListScreen
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintScreen
import pl.lanrator.ui.screens.documents.details.components.pdf.DownloadPdfDialog
import pl.lanrator.ui.theme.BackgroundGray
import pl.lanrator.ui.theme.BlackAlpha50
import pl.lanrator.ui.theme.UltraLightGray
import pl.lanrator.ui.theme.White

/**
 * Holds every dependency and state holder as a constructor field so that the composable invoke
 * needs only the scaffold padding. userClosed, productsExpanded, shouldShowCheckbox and
 * showNoInternetDialog are written here and owned by the caller.
 */
internal class ComplaintDetailsContentLambda(
    private val bottomSheetState: BottomSheetState,
    private val viewModel: ComplaintDetailsViewModel,
    private val context: Context,
    private val navigator: HurtNavigator,
    private val isScrolled: State<Boolean>,
    private val userClosed: MutableState<Boolean>,
    private val detailsRows: List<ComposableHurtDetailsRow>,
    private val isSalesRepresentative: State<Boolean>,
    private val complaintState: State<ComplaintDetailsState>,
    private val productsExpanded: MutableState<Boolean>,
    private val shouldShowCheckbox: MutableState<Boolean>,
    private val listState: LazyListState,
    private val hasInternet: State<Boolean>,
    private val scope: CoroutineScope,
    private val showNoInternetDialog: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(scaffoldPadding: PaddingValues) {
        // The boolean value of the returned state is read below to decide whether the details
        // panel may start expanded.
        val scrollBehavior = LocalAppBarScrollBehavior.current.baseHeaderBehaviour(isScrolled.value)
        val visibleAppBar = scrollBehavior.value
        val scrolled = isScrolled.value
        // Keyed on visibleAppBar and scrolled, so the state is rebuilt from scratch whenever
        // either changes. Example: visibleAppBar true and userClosed false gives Expanded, and
        // visibleAppBar false always gives Hidden. userClosed is what carries the user's choice
        // across these rebuilds.
        val detailsExpandState = remember(visibleAppBar, scrolled) {
            mutableStateOf(
                if (visibleAppBar) {
                    if (!userClosed.value)
                        HurtGenericDetailsExpandedState.Expanded
                    else HurtGenericDetailsExpandedState.Hidden
                } else {
                    HurtGenericDetailsExpandedState.Hidden
                }
            )
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // Top copy at zIndex 10 and the only one with a click handler. After advancing with
            // next(), userClosed is set to true exactly when the new state is not expanded, so the
            // next rebuild keeps the panel closed.
            HurtGenericDetails(
                modifier = Modifier
                    .zIndex(10f)
                    .verticalScroll(rememberScrollState()),
                title = stringResource(id = R.string.complaint_details_details_header),
                rows = detailsRows,
                expandedState = detailsExpandState.value,
                onClick = {
                    detailsExpandState.value = detailsExpandState.value.next()
                    userClosed.value = !detailsExpandState.value.isExpanded
                },
            )
            // Dims the content behind the expanded details; tapping it collapses them.
            if (detailsExpandState.value.isExpanded && scrolled) {
                // Layer at zIndex 9, between the top panel and the column. A tap advances the
                // local state only; userClosed keeps its value.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(BlackAlpha50)
                        .zIndex(9f)
                        .clickableNoRipple {
                            // Uses next() rather than setting Hidden directly, so the result
                            // depends on what next() returns for the current state.
                            detailsExpandState.value = detailsExpandState.value.next()
                        }
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(BackgroundGray)
            ) {
                // In-flow copy without a click handler. It is forced Hidden while scrolled, so the
                // panel never appears twice; otherwise it mirrors the top copy's state.
                HurtGenericDetails(
                    title = stringResource(id = R.string.complaint_details_details_header),
                    rows = detailsRows,
                    expandedState = if (scrolled) HurtGenericDetailsExpandedState.Hidden else detailsExpandState.value
                )
                SimpleSpacer(16.dp)
                // weight(1f) gives the product section all height left between the spacer and the
                // optional button box.
                Column(modifier = Modifier.weight(1f)) {
                    // The number shown is the size of allItems; the toggle flips the caller-owned
                    // productsExpanded flag.
                    HurtHeaderWithNumber(
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        text = stringResource(id = R.string.complaint_details_products_header),
                        number = complaintState.value.allItems.size,
                        expanded = productsExpanded.value,
                        onToggle = { productsExpanded.value = !productsExpanded.value },
                    ) {
                        // The checkbox appears only when there is at least one item, and its value
                        // is stored in the caller's shouldShowCheckbox.
                        if (complaintState.value.allItems.isNotEmpty()) {
                            Checkbox(
                                checked = shouldShowCheckbox.value,
                                onCheckedChange = { shouldShowCheckbox.value = it },
                            )
                        }
                    }
                    // When productsExpanded is false the list leaves composition after the exit
                    // animation.
                    AnimatedVisibility(visible = productsExpanded.value) {
                        // listState comes from the caller, so the caller can read or drive the
                        // scroll position of this list.
                        LazyColumn(
                            state = listState,
                            modifier = Modifier.weight(1f),
                        ) {
                            // One row per entry of allItems. Appeal taps go straight to
                            // viewModel.appeal with no internet check, unlike the details tap.
                            items(complaintState.value.allItems) { product ->
                                ComplaintDetailsProductItem(
                                    data = product,
                                    onAppealClick = viewModel::appeal,
                                    onDetailsClick = {
                                        if (hasInternet.value) {
                                            // The two launches run concurrently: showing the sheet
                                            // does not wait for onShowDetailsBottomSheet to
                                            // finish.
                                            scope.launch { viewModel.onShowDetailsBottomSheet(product) }
                                            scope.launch { bottomSheetState.show() }
                                        } else {
                                            // Offline taps only raise the flag read by
                                            // NoInternetErrorDialogMethodNeedConnection below.
                                            showNoInternetDialog.value = true
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
                // The appeal button box is omitted for sales representatives. For other users the
                // button is disabled while offline and pushes NewComplaintScreen when tapped.
                if (isSalesRepresentative.value.not()) {
                    Box(
                        modifier = Modifier
                            .background(color = White)
                            .borderCustom(Side.Top to BorderStroke(1.dp, UltraLightGray))
                            .padding(16.dp)
                    ) {
                        HurtButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { navigator.push(NewComplaintScreen()) },
                            enabled = hasInternet.value,
                        ) {
                            Text(text = stringResource(id = R.string.complaint_details_appeal_button))
                        }
                    }
                }
            }
        }

        // The sheet is composed only while bottomSheetState reports visible. Its two callbacks
        // forward to appeal and to downloadPhotos with the stored context.
        if (bottomSheetState.visible) {
            ComplaintDetailsDetailsBottomSheet(
                bottomSheetState,
                viewModel,
                complaintState.value,
                false,
                { viewModel.appeal(it) },
                { viewModel.downloadPhotos(it, context) }
            )
        }

        // isDownloading and isLoading are checked independently, so both dialogs can be composed
        // at the same time.
        if (complaintState.value.isDownloading) {
            DownloadPdfDialog("")
        }
        if (complaintState.value.isLoading) {
            LoadingDialog()
        }
        // Always composed; the first argument decides whether it shows. Dismissing clears
        // showNoInternetDialog, and the third callback pushes ComplaintsListScreen onto the
        // navigator.
        NoInternetErrorDialogMethodNeedConnection(
            showNoInternetDialog.value,
            { showNoInternetDialog.value = false },
            {
                navigator.push(
                    ComplaintsListScreen()
                )
            }
        )
    }
}
