/*
 * Shows a debug viewer for one database table. The screen builds a DebugDatabaseViewModel from a
 * Query on that table and passes it to DebugTabQueriesViewTable. That view collects the model's
 * queried table and state, then shows the current SQL, any query failure, a header row and one row
 * per item. It shares a MutableState string with DebugDatabaseViewerParamDialog to choose what the
 * dialog edits: an empty string hides it, "query" edits the SQL, and any other value names a
 * param. Edits go back through viewModel.param, and the deeplink builds the screen from a URI
 * query parameter.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.runtime.Composable
import org.koin.core.parameter.parametersOf
import pl.lanrator.data.navigation.BottomBarToken
import pl.lanrator.domain.filters.Query
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.HurtScaffoldOpptions
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack
import com.fendedex.fenix.v2.presentation.base.backgroundRounded
import pl.lanrator.ui.theme.White as white

/**
 * Screen that browses the rows of the table named by table, with no bottom bar content and the
 * HOME bottom bar token selected.
 */
class DebugDatabaseViewerScreen(val table: String) : HurtScreen() {

    @Composable
    override fun Content() {
        HurtScaffold(
            selectedBottomBarToken = BottomBarToken.HOME,
            bottomBar = {}
        ) {
            // The view model is created with a query limited to this screen's table.
            val vm: DebugDatabaseViewModel = koinHurtModel { parametersOf(Query(from = table)) }
            DebugTabQueriesViewTable(vm)
        }
    }
}

/**
 * Builds the screen from the URI's "productId" query parameter, which is used as the table name;
 * if the parameter is missing, an empty string is passed instead.
 */
val deeplinkDebugDatabaseViewerScreen = deeplink {
    parse {
        val queryIdParam = uri.getQueryParameter("productId")
        DebugDatabaseViewerScreen(queryIdParam ?: "")
    }
}

private val testData = DebugDatabaseViewModel.QueriedTable(listOf("test", "me", "gently"), listOf(
    DebugDatabaseViewModel.QueriedRow(mapOf("test" to "124", "me" to "asdjhsah", "gently" to "delivery")),
    DebugDatabaseViewModel.QueriedRow(mapOf("test" to "124", "me" to "asdjhsah", "gently" to "delivery")),
    DebugDatabaseViewModel.QueriedRow(mapOf("test" to "124","me" to "2","gently" to "delivery")),
    DebugDatabaseViewModel.QueriedRow(mapOf("test" to "124", "me" to "asdjhsah", "gently" to "delivery")),
    DebugDatabaseViewModel.QueriedRow(mapOf("test" to "124", "me" to "asdjhsah", "gently" to "delivery")),
    DebugDatabaseViewModel.QueriedRow(mapOf("test" to "124","me" to "asdjhsah","gently" to "2")),
    DebugDatabaseViewModel.QueriedRow(mapOf("test" to "124","me" to "2","gently" to "delivery")),
    DebugDatabaseViewModel.QueriedRow(mapOf("test" to "124","me" to "asdjhsah","gently" to "2")),
    DebugDatabaseViewModel.QueriedRow(mapOf("test" to "124", "me" to "asdjhsah", "gently" to "delivery")),
    DebugDatabaseViewModel.QueriedRow(mapOf("test" to "124", "me" to "asdjhsah", "gently" to "delivery")),
    DebugDatabaseViewModel.QueriedRow(mapOf("test" to "124", "me" to "asdjhsah", "gently" to "delivery")),
    DebugDatabaseViewModel.QueriedRow(mapOf("test" to "124", "me" to "asdjhsah", "gently" to "delivery")),
    DebugDatabaseViewModel.QueriedRow(mapOf("test" to "124", "me" to "asdjhsah", "gently" to "delivery"))
))

/**
 * Edit dialog driven entirely by showFor: it opens when the value is non-empty and closes when it
 * is set back to "". Every change is reported as a key-to-text pair through onChanged, and the key
 * is the current showFor value, so the query dialog reports under the key "query".
 */
@Composable
fun DebugDatabaseViewerParamDialog(
    showFor: MutableState<String>,
    state: DebugDatabaseViewModel.State,
    onChanged: (Pair<String, String>) -> Unit
) {
    if (showFor.value.isNotEmpty()) {
        Dialog(
            onDismissRequest = { showFor.value = "" }
        ) {
            val scope = rememberCoroutineScope()
            // Keyed on showFor.value, so switching from a param to the query, or back, recomputes
            // which mode the dialog is in.
            val isQueryDialog = remember(showFor.value) {
                showFor.value == "query"
            }
            // The field is seeded from the SQL built from state.query in query mode, or from the
            // param's current value, or from "" if the param has none. Because state is a key, a
            // new state after Apply re-seeds the field and discards any unsaved typing.
            val paramEditText = remember(showFor.value, state, isQueryDialog) {
                mutableStateOf(TextFieldValue(
                    text = if (isQueryDialog) state.query.build().sql
                    else state.params[showFor.value] ?: ""
                ))
            }

            LazyColumn(
                modifier = Modifier
                    .systemBarsPadding()
                    .padding(horizontal = 0.dp, vertical = 16.dp)
                    .backgroundRounded(16f, white)
                    .padding(16.dp)
                    .fillMaxWidth()
            ) {
                item {
                    if (isQueryDialog) {
                        Text(
                            text = "Edit query"
                        )
                    } else {
                        Text(
                            text = "Edit Param: ",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp)
                        )
                        Text(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = showFor.value
                        )
                    }
                }
                item {
                    BasicTextField(
                        value = paramEditText.value,
                        onValueChange = { paramEditText.value = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                    )
                }
                item {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Cancel only hides the dialog by clearing showFor and reports nothing, so
                        // typed text is dropped.
                        Button(
                            modifier = Modifier.padding(end = 4.dp),
                            onClick = {
                                showFor.value = ""
                            }) {
                            Text("Cancel")
                        }
                        // Apply reports the edited text but leaves showFor unchanged, so the
                        // dialog stays open and shows the value from the next state.
                        Button(
                            modifier = Modifier.padding(end = 4.dp),
                            onClick = {
                                onChanged(
                                    showFor.value to paramEditText.value.text
                                )
                            }) {
                            Text("Apply")
                        }
                    }
                }
                item {
                    // Sends an empty string for the current key. In query mode this is the pair
                    // "query" to "".
                    Button(
                        modifier = Modifier
                            .fillMaxWidth(),
                        onClick = {
                            onChanged(
                                showFor.value to ""
                            )
                        }) {
                        Text("Clear param")
                    }
                }
            }
        }
    }
}

@Composable
fun DebugTabQueriesViewTable(
    viewModel: DebugDatabaseViewModel, testTable: DebugDatabaseViewModel.QueriedTable? = null
) {
    // Both flows are collected as Compose state, so a new table or new state from the view model
    // recomposes the whole view.
    val table = viewModel.queriedTable.collectAsState()
    val state = viewModel.state.collectAsState()

    // A non-null testTable always replaces the live queried table. Passing null shows the view
    // model's data.
    val stateTable = remember(testTable, table.value) {
        testTable ?: table.value
    }

    // Shared with the dialog. "" means hidden, "query" means the SQL editor, and any other string
    // is the param name being edited.
    val showForQuery = remember {
        mutableStateOf<String>("")
    }
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The text shows the SQL built from the current query, and tapping it opens the dialog in
        // query mode.
        Text(
            text = "Query: ${state.value.query.build().sql}",
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.LightGray)
                .clickable(onClick = { showForQuery.value = "query" })
                .padding(4.dp),
            style = TextStyle(fontSize = 10.sp)
        )
        // Appears only while the state holds an exception. Tapping it calls clearQuery on the view
        // model.
        if (state.value.exception != null) {
            Text(
                text = "Query Failed: ${state.value.exception?.message}\n\nClick to clear query",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Red.copy(0.3f))
                    .clickable(onClick = viewModel::clearQuery)
                    .padding(4.dp),
                style = TextStyle(fontSize = 10.sp)
            )
        }
        // The first call passes the column list as a single-element list, so it renders as one
        // header row. The second call renders one row per queried item.
        DebugTable(Modifier.fillMaxSize()) {
            // Header row with the column names
            debugTableItems(listOf(stateTable.columns)) { columns ->
                DebugTableCellsRow(
                    row = columns,
                    onValueClicked = { value ->
                        if (state.value.params.containsKey(value)) {
                            // The dialog opens only for column names that are already keys in
                            // state.params. Other header cells ignore taps, while a long press on
                            // a non-null name asks the view model to sort by that column.
                            showForQuery.value = value
                        }
                    },
                    onValueLongClicked = { value ->
                        value?.let { viewModel.sort(it) }
                    }
                )
            }
            // Each row looks up its values by the header's column list, so the cells line up with
            // the header. A long press copies the cell to the clipboard, with a null value copied
            // as the text "null", and then shows a toast.
            debugTableItems(
                stateTable.items,
                rowHeader = { row -> DebugRowActions(viewModel, row) }
            ) { row ->
                DebugTableCellsRow(
                    row = stateTable.columns.map { row[it] },
                    onValueLongClicked = { value ->
                        clipboardManager.setText(AnnotatedString(value ?: "null"))

                        Toast.makeText(
                            context,
                            "Value: \"$value\" saved to clipboard!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                )
            }
        }

        // Rendered on every pass but shown only when showForQuery is non-empty. Each key-text pair
        // becomes a viewModel.param call.
        DebugDatabaseViewerParamDialog(
            showForQuery, state.value, { viewModel.param(it.first, it.second) }
        )
    }
}
