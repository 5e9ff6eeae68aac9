/*
 * Shows a scrollable column with one button for each DialogPreview entry, and displays that
 * entry's dialog while the view model marks it visible. A click calls changeVisible(entry, true),
 * and both callbacks given to dialogContent call changeVisible(entry, false). The visibility map
 * comes from the view model's state flow, which is collected so that each change recomposes the
 * list.
 */
package pl.lanrator.ui.screens.salesChannel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.theme.White

class SalesChannelScreen : HurtScreen() {
    @Composable
    override fun Content() {
        val scrollState = rememberScrollState()

        val model = koinHurtModel<SalesChannelViewModel>()
        // collectAsState turns the flow into Compose state, so every new SalesChannelState value
        // redraws the buttons and dialogs.
        val state by model.state.collectAsState()
        HurtScaffold(bottomBar = noBottomBar()) { contentPadding ->
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(contentPadding)
                    .padding(16.dp)
                    .background(White)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text("This is a screen for displaying UI dialogues. They probably won't work properly.")
                // Goes through the enum entries in declaration order, and each entry gets its own
                // Box holding its button and, while open, its dialog.
                DialogPreview.values().forEach {
                    Box(
                        Modifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        Button(onClick = {
                            model.changeVisible(it, true)
                        }) {
                            // The label is the enum constant's name, so renaming a constant
                            // changes its button text.
                            Text(it.name)
                        }

                        // The map lookup returns Boolean?, so comparing with true treats a missing
                        // key the same as false.
                        if (state.dialogVisible[it] == true) {
                            // Both arguments get the same hide callback, so either one closes only
                            // this entry's dialog and leaves the other entries unchanged.
                            it.dialogContent(
                                { model.changeVisible(it, false) },
                                { model.changeVisible(it, false) })
                        }
                    }
                }
            }
        }
    }
}
