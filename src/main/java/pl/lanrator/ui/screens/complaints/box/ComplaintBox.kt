/*
 * Renders a complaints summary card with a header, a pager of complaints or an empty placeholder,
 * a register button and a no-internet dialog. Data comes from a ComplaintBoxViewModel obtained
 * through koinHurtModel, but a state passed in by the caller replaces it. The title, the pager's
 * detail action and the register button read the connectivity flag when tapped. When offline they
 * set a local dialog flag instead of pushing a screen, and the dialog at the bottom clears that
 * flag again.
 */
package pl.lanrator.ui.screens.complaints.box

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.complaints.ComplaintBox
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.complaints.box.components.ComplaintNoDetails
import pl.lanrator.ui.screens.complaints.box.components.ComplaintPager
import pl.lanrator.ui.screens.complaints.details.ComplaintDetailsScreen
import pl.lanrator.ui.screens.complaints.list.ComplaintsListScreen
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintScreen
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.Transparent
import pl.lanrator.ui.theme.UltraLightGray
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean

@Composable
fun ComplaintBox(
    modifier: Modifier = Modifier,
    state: ComplaintBoxState? = null,
    displayedOnDashboard: Boolean = false,
    showRegisterComplaintButton: Boolean = true,
) {
    // The view model is obtained even when the caller passes a state, and its init still runs
    // below.
    val viewModel = koinHurtModel<ComplaintBoxViewModel>()

    // collectAsState recomposes this function on each new emission, which also recomputes
    // currentState because viewState is a remember key.
    val viewState by viewModel.state.collectAsState()

    // A state passed in by the caller takes precedence over the view model's state
    val currentState = remember(viewState, state) { state ?: viewState }

    // Read through a delegate, so each click handler sees the connectivity value from the latest
    // recomposition, not from when the lambda was first built.
    val isInternetAvailable by rememberHasInternetConnection()

    // Plain remember keeps the flag across recompositions but not across recreation of the hosting
    // activity, so an open dialog is lost on a configuration change.
    var showNoInternetDialog by remember { mutableStateOf(false) }

    val navigator = LocalHurtNavigator.current

    // Keyed on Unit, so init runs once each time the card enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.init()
    }

    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        border = BorderStroke(1.dp, UltraLightGray),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
            contentColor = Transparent,
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
                .background(White),
        ) {
            Box(
                modifier = Modifier
                    .border(1.dp, UltraLightGray),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(GrayEF),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        modifier = Modifier
                            .height(44.dp)
                            .padding(horizontal = 12.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the icon and title all leftover width, pushing the link
                        // to the end of the row. Off the dashboard the click handler does nothing.
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .clickableNoRipple {
                                    if (displayedOnDashboard) {
                                        if (!isInternetAvailable) {
                                            showNoInternetDialog = true
                                        } else {
                                            navigator.push(
                                                ComplaintsListScreen(),
                                            )
                                        }
                                    }
                                },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(
                                modifier = Modifier.padding(end = 8.dp),
                                painter = painterResource(R.drawable.icon_complaint),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(Black),
                            )
                            Text(
                                text = stringResource(R.string.complaints_title),
                                color = Black,
                                style = styleH4Clean,
                            )
                        }

                        // Unlike the title, this link navigates in every mode and does not read
                        // the connectivity flag.
                        Text(
                            modifier = Modifier
                                .clickableNoRipple {
                                    navigator.push(
                                        ComplaintsListScreen(),
                                    )
                                }
                                .padding(vertical = 8.dp)
                                .padding(start = 8.dp, end = 4.dp),
                            text = stringResource(R.string.complaints_more),
                            style = styleLinkSmallClean,
                        )
                    }
                }
            }

            // Sorts newest createDate first, and on equal dates the higher complaintNo first; for
            // example two complaints from the same day numbered 5 and 7 appear as 7, then 5.
            // sortedWith returns a new list and runs again on every recomposition.
            if (currentState.complaintBoxList.isNotEmpty()) {
                val sortedComplaintList =
                    currentState.complaintBoxList.sortedWith(
                        compareByDescending<ComplaintBox> { it.createDate }
                            .thenByDescending { it.complaintNo },
                    )

                ComplaintPager(
                    listComplaints = sortedComplaintList,
                    index = currentState.complaintsInProgressCount,
                    showDetails = {
                        if (!isInternetAvailable) {
                            showNoInternetDialog = true
                        } else {
                            navigator.push(
                                ComplaintDetailsScreen(it),
                            )
                        }
                    },
                )
            } else {
                // noComplaints is true only when the card is not on the dashboard.
                ComplaintNoDetails(
                    noComplaints = !displayedOnDashboard,
                )
            }

            // enabled is false whenever showRegisterComplaintButton is false. Otherwise the button
            // is enabled on the dashboard, and elsewhere only if the list has items; for example,
            // off the dashboard with an empty list it is disabled. The dashboard variant is green
            // with white text, and the other variant inverts those colors.
            HurtButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 12.dp),
                onClick = {
                    if (!isInternetAvailable) {
                        showNoInternetDialog = true
                    } else {
                        navigator.push(NewComplaintScreen())
                    }
                },
                border = BorderStroke(1.dp, MainGreen),
                enabled = (currentState.complaintBoxList.isNotEmpty() || displayedOnDashboard) && showRegisterComplaintButton,
                contentColor = if (displayedOnDashboard) White else MainGreen,
                backgroundColor = if (displayedOnDashboard) MainGreen else White,
            ) {
                Text(
                    text = stringResource(R.string.complaints_register),
                )
            }

            // The button stays visible but disabled when the flag is false, and this spacer adds
            // 16dp beneath it.
            if (!showRegisterComplaintButton) Spacer(modifier = Modifier.height(16.dp))

            // The dialog is composed on every pass and shown only while the flag is set. Both of
            // its actions just clear the flag, so the user has to tap the original control again.
            NoInternetErrorDialogMethodNeedConnection(
                visible = showNoInternetDialog,
                onPrimary = { showNoInternetDialog = false },
                onSecondary = { showNoInternetDialog = false },
            )
        }
    }
}
