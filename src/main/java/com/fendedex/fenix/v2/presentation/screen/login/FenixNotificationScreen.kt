/*
 * Shows a single login notification handed over by a uuid key. When first composed, or when uuid
 * changes, an effect takes the LoginNotificationItem stored under that key in Fenix.savedArguments
 * and deletes the entry. The scrolling column inside the scaffold then shows the item's date,
 * title and content. Until the item arrives, or when the key is null, empty or absent, all three
 * texts show empty strings.
 */
package com.fendedex.fenix.v2.presentation.screen.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.models.login.LoginNotificationItem
import com.fendedex.fenix.v2.presentation.base.fenixAsDate
import com.fendedex.fenix.v2.presentation.components.FenixScaffold
import com.fendedex.fenix.v2.presentation.theme.FenixLoginTextStyle as fenixLoginTextStyle
import com.fendedex.fenix.v2.presentation.theme.FenixStyleCaptionRegular as fenixStyleCaptionRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH2 as fenixStyleH2

import com.fendedex.fenix.v2.presentation.theme.FenixGray4A as fenixGray4A
import com.fendedex.fenix.v2.presentation.theme.FenixGray59 as fenixGray59

@Composable
fun FenixNotificationScreen(uuid: String?) {

    // Kept in remembered state so that setting it from the effect recomposes the texts. It starts
    // as null, so the first frame is drawn blank.
    var loginNotificationItem = remember { mutableStateOf<LoginNotificationItem?>(null) }

    // Takes the item passed under this uuid and removes it from the shared store
    LaunchedEffect(key1 = uuid) {
        // A null or empty uuid skips the lookup, which leaves the screen blank.
        if (!uuid.isNullOrEmpty()) {
            // The cast is to a nullable type, so a missing key gives null. Removing the entry
            // right after reading it makes the hand-off one-shot, and a later lookup with the same
            // uuid finds nothing.
            loginNotificationItem.value = Fenix.savedArguments[uuid] as LoginNotificationItem?
            Fenix.savedArguments.remove(uuid)
        }
    }

    FenixScaffold { paddingValues ->

        Column(modifier = Modifier
            .padding(paddingValues)
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .verticalScroll(state = rememberScrollState())
            , verticalArrangement = Arrangement.spacedBy(16.dp)
            , horizontalAlignment = Alignment.Start
        ) {
            // Each text falls back to an empty string through orEmpty, whether the item is missing
            // or the field is null.
            Text(text = loginNotificationItem.value?.created?.fenixAsDate().orEmpty(), modifier = Modifier.padding(top = 24.dp), style = fenixStyleCaptionRegular.copy(color = fenixGray59))
            Text(text = loginNotificationItem.value?.title.orEmpty(), style = fenixStyleH2)
            Text(text = loginNotificationItem.value?.content.orEmpty(), modifier = Modifier.padding(top = 8.dp, bottom = 16.dp), style = fenixLoginTextStyle.copy(color = fenixGray4A))

        }

    }

}
