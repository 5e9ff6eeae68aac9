package pl.lanrator.ui.screens.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.data.regulations.RegulationsType
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.screens.regulations.RegulationBottomSheet
import pl.lanrator.ui.screens.settings.components.SettingsAction
import pl.lanrator.ui.screens.settings.components.SettingsAlertSelector
import pl.lanrator.ui.screens.settings.components.SettingsBoxSelector
import pl.lanrator.ui.screens.settings.components.SettingsSelector
import pl.lanrator.ui.screens.settings.model.SettingsItem
import pl.lanrator.ui.theme.GrayEF as grayEF

class SettingsScreen : HurtScreen() {

    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<SettingsScreenViewModel>()
        val settingItems by viewModel.settingItems.collectAsState()
        val regulations by viewModel.regulations.collectAsState()
        val rodo by viewModel.rodo.collectAsState()
        val regulationsSheetState = rememberBottomSheetState()
        // The sheet shows the document of the last requested type: RODO or the regulations.
        var regulationsType by remember { mutableStateOf(RegulationsType.REGULATIONS) }

        LaunchedEffect(Unit) {
            viewModel.uiEventChannel.collect {
                when (it) {
                    is SettingsEvents.ShowRegulations -> {
                        regulationsType = it.regulationsType
                        regulationsSheetState.expand()
                    }
                }
            }
        }

        HurtScaffold(
            bottomBar = noBottomBar()
        ) { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(grayEF),
                verticalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                items(settingItems) { item ->
                    when (item) {
                        is SettingsItem.Selector -> SettingsSelector(viewModel, item)
                        is SettingsItem.BoxSelector -> SettingsBoxSelector(item)
                        is SettingsItem.AlertSelector -> SettingsAlertSelector(item, viewModel)
                        is SettingsItem.Action -> SettingsAction(item)
                    }
                }
            }
            RegulationBottomSheet(
                sheetState = regulationsSheetState,
                regulations = listOfNotNull(if (regulationsType == RegulationsType.RODO) rodo else regulations),
                isFromSettings = true,
            )
        }
    }
}
