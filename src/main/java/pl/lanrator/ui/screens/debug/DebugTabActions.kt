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

// Requests the FCM token and stores either the token or the failure message in the state.
internal fun fetchFirebaseToken(
    scope: CoroutineScope,
    showFirebaseMessagingToken: MutableState<String?>
) {
    scope.launch {
        // Listeners fire when the task completes, not when this coroutine finishes; a failure with
        // no message stores null, same as the unset state.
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
    if(queriesOpened.value.contains(query)) {
        // A new set is assigned rather than mutated so the MutableState sees a changed value and
        // recomposes; toggling twice restores the original set.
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
    // index must be within filteredQueries; an index past the end throws rather than rendering an
    // empty row.
    val method = filteredQueries[index]
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .padding(start = 8.dp, end = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Keyed on method, so the result and the dialog flag reset when a row at this index shows
        // a different method instead of keeping the previous method's state.
        val resultString = remember(method) { mutableStateOf<String?>(null) }
        DebugQueriesResultDialog("Result", resultString)

        val showExecDialog = remember(method) { mutableStateOf<Boolean>(false) }
        DebugQueriesExecDialog(showExecDialog, resultString, scope, method)

        Text(
            text = method.displayName,
            modifier = Modifier.clickable { showExecDialog.value = true },
        )
    }
}
