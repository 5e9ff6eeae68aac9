/*
 * Builds the debug tab's screens in Compose: a menu of action tiles, a DAO executor that runs
 * listed methods, and a database viewer with search. DebugTabActions reads the view model's step
 * and shows one of the three screens, and back presses away from the menu move the step back to
 * Menu. Dialogs share MutableState holders with their callers. A result dialog opens when its
 * String? becomes non-null and clears it on dismiss. The exec dialog hides itself, runs the method
 * on Dispatchers.IO and writes the result text into that holder, which opens the result dialog.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.ui.theme.DebugBlue as debugBlue
import pl.lanrator.ui.theme.DebugLabelStyle as debugLabelStyle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextField
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.app.SyncErrorsDevDialog
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.navigation.BackAndPopHandler
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.White as white

// Requests the FCM token and stores either the token or the failure message in the state.
internal fun fetchFirebaseToken(
    scope: CoroutineScope,
    showFirebaseMessagingToken: MutableState<String?>
) {
    // The coroutine only attaches listeners to the token Task and finishes at once; the state is
    // written later, on whichever listener fires.
    scope.launch {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            showFirebaseMessagingToken.value = token
        }.addOnFailureListener { e ->
            showFirebaseMessagingToken.value = e.message
        }
    }
}

private fun toggleQuery(
    query: DebugQueries,
    queriesOpened: MutableState<Set<DebugQueries>>,
) {
    // Set.minus and Set.plus return new sets, so assigning the result changes the state's value
    // and triggers recomposition. For example, with {A}, toggling A gives {} and toggling B gives
    // {A, B}.
    if(queriesOpened.value.contains(query)) {
        queriesOpened.value = queriesOpened.value.minus(query)
    } else {
        queriesOpened.value = queriesOpened.value.plus(query)
    }
}

@Composable
fun LazyItemScope.DebugQueryItem(
    query: DebugQueries,
    queriesOpened: MutableState<Set<DebugQueries>>
) {
    // The 1.dp bottom padding sits outside the background and leaves a thin gap between rows. The
    // clickable comes after the 8.dp padding, so it covers only the area inside that padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 1.dp)
            .background(debugBlue)
            .padding(8.dp)
            .clickable { toggleQuery(query, queriesOpened) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = query.name,
            style = debugLabelStyle,
        )
    }
}

@Composable
fun LazyItemScope.DebugMethodItem(
    filteredQueries: List<DebugMethod>,
    scope: CoroutineScope,
    index: Int
) {
    // index must be inside filteredQueries, or this lookup throws.
    val method = filteredQueries[index]
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .padding(start = 8.dp, end = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Keyed on method, so a different method at this index starts with fresh dialog state.
        // Null keeps the result dialog closed.
        val resultString = remember(method) { mutableStateOf<String?>(null) }
        DebugQueriesResultDialog("Result", resultString)

        val showExecDialog = remember(method) { mutableStateOf<Boolean>(false) }
        // Executing writes into resultString, which opens the result dialog composed just above.
        DebugQueriesExecDialog(showExecDialog, resultString, scope, method)

        Text(
            text = method.displayName,
            modifier = Modifier.clickable { showExecDialog.value = true },
        )
    }
}

@Composable
fun DebugTabActions(
    model: DebugTabQueriesViewModel = koinHurtModel(),
) {
    val state = model.state.collectAsState().value
    // Remembering the lambda per model keeps the same back action instance across recompositions.
    val back = remember(model) {
        {
            model.move(DebugTabQueriesViewModel.Step.Menu)
        }
    }
    // True only off the Menu step, and back then moves to Menu. From Dao or ViewerChoose, one back
    // press returns to the menu.
    BackAndPopHandler(state.step != DebugTabQueriesViewModel.Step.Menu, back)
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        when (state.step) {
            DebugTabQueriesViewModel.Step.Menu -> {
                DebugTabActionsMenu(model)
            }
            DebugTabQueriesViewModel.Step.Dao -> {
                DebugTabQueriesDao(model)
            }
            DebugTabQueriesViewModel.Step.ViewerChoose -> {
                DebugTabQueriesView(model)
            }
        }
    }
}

@Composable
fun DebugTabAction(
    name: String,
    action: () -> Unit,
) {
    // Order matters here: 1.dp outer spacing, a fixed 65.dp height, then a background whose
    // corners are 3 percent of the size. Because clickable follows the 4.dp inner padding, taps
    // register inside that padding.
    Box(
        modifier = Modifier
            .padding(1.dp)
            .fillMaxWidth()
            .height(65.dp)
            .background(color = blue, shape = RoundedCornerShape(3))
            .padding(4.dp)
            .clickable(onClick = action)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = name, style = debugLabelStyle)
        }
    }
}

@Composable
fun DebugTabActionsMenu(
    viewModel: DebugTabQueriesViewModel,
) {
    // Coroutines launched here are cancelled when the menu leaves composition.
    val scope = rememberCoroutineScope()
    val showDebugDialog = remember {
        mutableStateOf(false)
    }
    Column (
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DebugTabAction(name = "Db Viewer") {
            viewModel.move(DebugTabQueriesViewModel.Step.ViewerChoose)
        }
        // The Dao Executor tile appears only when this flag is set.
        if (Cfg.Flags.debugShowDaoTab) {
            DebugTabAction(name = "Dao Executor") {
                viewModel.move(DebugTabQueriesViewModel.Step.Dao)
            }
        }
        // Null keeps the token dialog hidden, and the launch below fills it with the token or an
        // error message.
        val showResultDialog = remember {
            mutableStateOf<String?>(null)
        }
        DebugQueriesResultDialog(
            header = "Firebase Messaging Token",
            showResultDialog = showResultDialog
        )
        DebugTabAction(name = "Show Firebase Messaging Token") {
            scope.launch(Dispatchers.IO) {
                // This runs on Dispatchers.IO, and await suspends until the token task completes.
                // The token, or the failure's message as fetchFirebaseToken keeps it, opens the result dialog above.
                showResultDialog.value = runCatching { FirebaseMessaging.getInstance().token.await() }.getOrElse { it.message }
            }
        }

        DebugTabAction(name = "Show Sync Errors Dev Dialog") {
            showDebugDialog.value = true
        }
        // Opened by the tile above. Dismissing resets showDebugDialog so the tile can open it
        // again.
        SyncErrorsDevDialog(
            show = showDebugDialog.value,
            onDismiss = {
                showDebugDialog.value = false
            },
            forceShow = true
        )
    }
}

@Composable
fun DebugTabQueriesDao(
    viewModel: DebugTabQueriesViewModel,
) {
    val scope = rememberCoroutineScope()
    // Holds the expanded group objects, so toggling depends on each group's equality.
    val expanded = remember {
        mutableStateOf(emptySet<Any>())
    }
    val groups = viewModel.groups.collectAsState()
    LazyColumn(modifier = Modifier) {
        // Each group adds one header item, plus one item per method while it is expanded.
        for (queries in groups.value) {
            item {
                // Tapping a group header toggles whether its methods are listed
                DebugTabAction(name = queries.name) {
                    expanded.value = if (expanded.value.contains(queries)) {
                        expanded.value - queries
                    } else {
                        expanded.value + queries
                    }
                }
            }
            if (expanded.value.contains(queries)) {
                // Each method item keeps its own exec and result state, remembered only while the
                // item stays composed.
                items(queries.methods) { method ->
                    val showExecDialog = remember { mutableStateOf(false) }
                    val showResultDialog = remember { mutableStateOf<String?>(null) }
                    DebugTabAction(name = method.displayName) {
                        showExecDialog.value = true
                    }
                    DebugQueriesExecDialog(
                        showExecDialog = showExecDialog,
                        showResultDialog = showResultDialog,
                        scope = scope,
                        method = method
                    )
                    DebugQueriesResultDialog(
                        header = method.displayName,
                        showResultDialog = showResultDialog
                    )
                }
            }
        }
    }
}

@Composable
fun DebugTabQueriesView(
    viewModel: DebugTabQueriesViewModel,
) {
    val searchText = remember { mutableStateOf(TextFieldValue("")) }
    val tables = viewModel.tables.collectAsState().value
    val navigator = LocalHurtNavigator.current
    // Recomputed only when the search text or the table list changes. groupBy keeps groups in the
    // order of their first table.
    val filteredMap = remember(searchText.value, tables) {
        viewModel.filterTables(
            tables = tables,
            query = searchText.value.text
        ).groupBy { it.group }
    }
    Column (
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HurtSearchEditField(
            modifier = Modifier.background(
                color = white
            ),
            startIcons = listOf(
                SearchIcon(
                    icon = R.drawable.icon_search
                )
            ),
            value = searchText.value,
            onValueChange = {
                searchText.value = it
            },
            hint = "Search for screen name",
            endIcons = listOf(
                SearchIcon(
                    icon = if (searchText.value.text.isBlank()) {
                        // A null icon is passed while the search is blank. Once text is typed, the
                        // close icon clears the field.
                        null
                    } else {
                        R.drawable.icon_close
                    },
                    onClick = {
                        searchText.value = TextFieldValue("")
                    }
                )
            )
        )


        // This value is passed as expandable, so the grid's expanding depends on whether a search
        // is active.
        val isSearchBlank = remember(searchText.value) {
            searchText.value.text.isBlank()
        }
        val expanded = remember {
            // Starts with the "recent" key in the expanded set.
            mutableStateOf(setOf("recent"))
        }
        DebugCategorizedGridLayout(
            items = filteredMap,
            expandable = isSearchBlank,
            expanded = expanded,
            item = { item ->
                MatchingTableItem(navigator)(item)
            }
        )
    }
}

@Composable
fun DebugQueriesResultDialog(
    header: String,
    showResultDialog: MutableState<String?>,
) {
    // Any non-null value, including an empty string, shows the dialog. Dismissing sets it back to
    // null, which closes it.
    if (showResultDialog.value != null) {
        Dialog(
            onDismissRequest = {
                showResultDialog.value = null
            }
        ) {
            Column(
                modifier = Modifier
                    .background(color = white)
                    .padding(16.dp)
            ) {
                Text(text = header, style = debugLabelStyle)
                Text(text = showResultDialog.value.orEmpty())
            }
        }
    }
}

@Composable
fun DebugQueriesExecEditParamDialog(
    showEditParams: MutableState<Boolean>,
    param: DebugParam,
    value: Any?,
    onChanged: (Any?) -> Unit,
) {
    if (showEditParams.value) {
        Dialog(
            onDismissRequest = {
                showEditParams.value = false
            }
        ) {
            // Created inside the dialog content, so the text is seeded from value each time the
            // dialog opens. Unsaved edits are dropped on dismiss.
            var text by remember { mutableStateOf(value?.toString().orEmpty()) }
            Column(
                modifier = Modifier
                    .background(color = white)
                    .padding(16.dp)
            ) {
                Text(text = param.name, style = debugLabelStyle)
                TextField(
                    value = text,
                    onValueChange = {
                        text = it
                    }
                )
                DebugTabAction(name = "Save") {
                    // onChanged always receives the raw String typed, whatever the parameter's
                    // type.
                    onChanged(text)
                    showEditParams.value = false
                }
            }
        }
    }
}

@Composable
fun DebugQueriesExecDialog(
    showExecDialog: MutableState<Boolean>,
    showResultDialog: MutableState<String?>,
    scope: CoroutineScope,
    method: DebugMethod,
) {
    if (showExecDialog.value) {
        Dialog(
            onDismissRequest = {
                showExecDialog.value = false
            }
        ) {
            Column(
                modifier = Modifier
                    .background(color = white)
                    .padding(16.dp)
            ) {
                Text(text = method.displayName, style = debugLabelStyle)
                DebugTabAction(name = "Execute") {
                    // The exec dialog closes before the work starts, so the result dialog can
                    // appear on its own.
                    showExecDialog.value = false
                    scope.launch(Dispatchers.IO) {
                        // The method is called with an empty parameter map. getOrElse { it } turns
                        // a failure into its Throwable, so toString shows the exception's text
                        // instead of crashing. A success of 3 becomes "3".
                        showResultDialog.value = method.invoke(emptyMap()).getOrElse { it }.toString()
                    }
                }
            }
        }
    }
}
