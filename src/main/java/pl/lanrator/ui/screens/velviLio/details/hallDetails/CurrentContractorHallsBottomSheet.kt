/*
 * Builds the hall picker bottom sheet: a search field, a list of recently selected halls and the
 * search results, where a tap reports the hall id through onItemClick. Hall lists and the query
 * come from CurrentContractorHallsViewModel, and the current hall comes from UserService, which is
 * used only to mark the selected row. Each keystroke updates local TextFieldValue state and is
 * passed to updateSearchQuery. The view model is then expected to publish a new filteredHalls. A
 * three-character threshold switches between the recent-halls view and the results or no-stores
 * view. The location permission state decides whether a green button or a spacer appears under the
 * search field.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.hallSelector.Hall
import pl.lanrator.data.hallSelector.Schedule
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.permission.rememberPermissionRequest
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.CurrentContractorHallsViewModel
import pl.lanrator.ui.screens.userData.currentContractor.sheets.NoStoresFound
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

@Composable
fun CurrentContractorHallsBottomSheet(
    bottomSheetState: BottomSheetState,
    onItemClick: (String) -> Unit,
) {
    val scrollState = rememberScrollState()
    val viewModel = koinHurtModel<CurrentContractorHallsViewModel>()
    val halls by viewModel.halls.collectAsState()
    val filteredHalls by viewModel.filteredHalls.collectAsState()
    val context = LocalContext.current
    val lastSelectedHalls by viewModel.lastSelectedHalls.collectAsState()
    val currentHall by koinInject<UserService>().hall.collectAsState()
    val setGeolocationUsageAllowance = remember { mutableStateOf(false) }
    // Seeded once from the view model's query, so reopening the sheet shows the stored text; after
    // that, only this screen's own callbacks write it.
    var query by remember { mutableStateOf(TextFieldValue(viewModel.query.value)) }
    // Re-evaluated whenever filteredHalls or the text changes. For example, "abc" with an empty or
    // null result gives true, while "ab" with no results stays false, so nothing is reported as
    // missing until three characters are typed.
    val noStoriesFoundVisible by remember(filteredHalls, query.text) {
        mutableStateOf(filteredHalls.isNullOrEmpty() && query.text.length >= 3)
    }
    val geolocationPermissionList = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    // Both fine and coarse location must be granted, and this is re-checked on every
    // recomposition, so a user who grants only coarse location still counts as not granted.
    val allPermissionsGranted = geolocationPermissionList.all { permission ->
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
    // For example, with the query "ab" the value is true and the recent halls are listed; with
    // "abc" it is false and only filtered results remain.
    val showLastSelectedHalls by remember(query.text) { mutableStateOf(query.text.length < 3) }

    val permissionsState = rememberPermissionRequest(
        permissions = geolocationPermissionList,
        onPermissionResult = {
            setGeolocationUsageAllowance.value = true
        }
    )

    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on the permission request object, so sorting by distance is requested when the sheet
    // first composes and again if that object is replaced. It runs in its own coroutine, alongside
    // the init effect below.
    LaunchedEffect(permissionsState) {
        viewModel.sortHallsByDistanceFromUser()
    }

    LaunchedEffect(Unit) {
        viewModel.init()
    }

    // The scrollable modifier ties the whole sheet to scrollState. On dismissal, both the local
    // text and the view model query are cleared, so the next opening starts unfiltered.
    BottomSheet(
        bottomSheetState,
        Modifier
            .fillMaxSize()
            .scrollable(state = scrollState, orientation = Orientation.Vertical),
        onDismissed = { query = query.copy(text = ""); viewModel.updateSearchQuery("") }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.padding(16.dp, 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.hall_selector_bottom_sheet_select_hall),
                    color = black,
                    style = styleH3Clean
                )

                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.hall_selector_bottom_sheet_select_hall_description),
                    color = gray59,
                    style = styleBodyRegularLeft
                )
                Spacer(modifier = Modifier.height(16.dp))

                // The border turns green as soon as any text exists. The clear icon gets 0dp of
                // space while the field is empty and 12dp otherwise.
                HurtSearchEditField(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    value = query,
                    borderColor = if (query.text.isEmpty()) grayBE else mainGreen,
                    focusedBorderColor = mainGreen,
                    hint = stringResource(R.string.hall_selector_bottom_sheet_select_hall_hint),
                    startIcons = listOf(SearchIcon(R.drawable.icon_search)),
                    endIcons = listOf(SearchIcon(R.drawable.icon_close, {
                        // Local state and the view model are cleared together so that the field
                        // and the filtered lists stay consistent, and then the keyboard is closed.
                        query = query.copy(text = "")
                        viewModel.updateSearchQuery("")
                        keyboardController?.hide()
                    }, if (query.text.isEmpty()) 0.dp else 12.dp)),
                    onValueChange = {
                        query = it
                        viewModel.updateSearchQuery(it.text)
                    }
                )

                if (noStoriesFoundVisible) {
                    NoStoresFound(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 16.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                }

                // Hidden while the no-stores message is showing, so an empty search result never
                // appears together with the location prompt.
                if (!allPermissionsGranted && !noStoriesFoundVisible) {
                    HurtButton(
                        onClick = {
                            if (!permissionsState.allPermissionsGranted) {
                                permissionsState.requestPermissions()
                            } else {
                                setGeolocationUsageAllowance.value = true
                            }
                        },
                        contentPadding = PaddingValues(0.dp, 0.dp),
                        contentColor = Color.Transparent,
                        backgroundColor = mainGreen,
                        shape = RectangleShape
                    ) { }
                }

                // Once both permissions are granted, this spacer takes the vertical gap that the
                // button would otherwise follow.
                if (allPermissionsGranted) {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // This slot appears only when there are recent halls, no empty-result message is
                // showing and the query is shorter than three characters.
                if (!lastSelectedHalls.isNullOrEmpty() && !noStoriesFoundVisible && showLastSelectedHalls) {
                    item {

                    }
                }
                // A null recent list is treated as empty, so this block then adds no rows, even
                // though its condition does not test for emptiness.
                if (!noStoriesFoundVisible && showLastSelectedHalls) {
                    itemsIndexed(lastSelectedHalls ?: emptyList()) { index, hall ->
                        HorizontalDivider(
                            color = ultraLightGray
                        )

                        // Converts the view model's item into a Hall. Null text fields become
                        // empty strings, and a null schedule becomes an empty list. Each schedule
                        // entry is copied as day, open time and close time, so a hall with a null
                        // city renders with an empty city.
                        val hallObj = Hall(
                            id = hall.id,
                            name = hall.name ?: "",
                            street = hall.street ?: "",
                            city = hall.city ?: "",
                            postCode = hall.postCode ?: "",
                            houseNumber = hall.houseNumber ?: "",
                            schedule = hall.schedule?.map {
                                Schedule(
                                    it.day,
                                    it.openTime,
                                    it.closeTime
                                )
                            } ?: listOf()
                        )
                        // A row is marked selected only when its id equals the UserService hall
                        // id, so a null current hall leaves every row unselected. Tapping passes
                        // hall.id to onItemClick.
                        HallsListCard(
                            hall = hallObj,
                            selected = currentHall?.id == hall.id,
                            onClick = { hall.id.run(onItemClick::invoke) }
                        )
                        // With a divider above every row and this one after the last, the recent
                        // rows are fenced on both sides. For example, three halls get four
                        // dividers.
                        if (lastSelectedHalls?.lastIndex == index) {
                            HorizontalDivider(
                                color = ultraLightGray
                            )
                        }
                    }
                }
                // This omits the no-stores check, but the result is the same:
                // showLastSelectedHalls needs fewer than three characters, and
                // noStoriesFoundVisible needs at least three, so both can never be true together.
                if (!lastSelectedHalls.isNullOrEmpty() && showLastSelectedHalls) {
                    item {

                    }
                }
                // Results are listed in every query state. A null list adds no rows, which is the
                // case in which the no-stores message can appear once three characters are typed.
                itemsIndexed(filteredHalls ?: emptyList()) { index, hall ->
                    HorizontalDivider(
                        color = ultraLightGray
                    )

                    // Uses the same null-to-empty mapping as the recent rows, so a hall looks
                    // identical in both sections.
                    val hallObj = Hall(
                        id = hall.id,
                        name = hall.name ?: "",
                        street = hall.street ?: "",
                        city = hall.city ?: "",
                        postCode = hall.postCode ?: "",
                        houseNumber = hall.houseNumber ?: "",
                        schedule = hall.schedule?.map {
                            Schedule(
                                it.day,
                                it.openTime,
                                it.closeTime
                            )
                        } ?: listOf()
                    )
                    // Selection and tap handling match the recent rows, so a hall that is both
                    // recent and in the results is highlighted in both places.
                    HallsListCard(
                        hall = hallObj,
                        selected = currentHall?.id == hall.id,
                        onClick = { hall.id.run(onItemClick::invoke) }
                    )
                    // The closing divider is keyed to filteredHalls' last index, so it follows
                    // the last row shown while a query narrows the list.
                    if (filteredHalls?.lastIndex == index) {
                        HorizontalDivider(
                            color = ultraLightGray
                        )
                    }
                }
            }
        }
    }
}
