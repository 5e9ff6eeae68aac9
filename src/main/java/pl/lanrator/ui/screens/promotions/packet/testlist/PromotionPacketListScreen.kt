/*
 * Shows promotion packet types as tappable headers that expand to list the ids of their packets,
 * and opens a packet detail screen when an id is tapped. The view model supplies two state flows:
 * mapList maps each type to its packets, and openPromotionTypeMap records which types are
 * expanded. The screen calls init once, then only reads these flows. Tapping a header sends the
 * wanted new flag to changeMap, and the screen redraws from the updated maps.
 */
package pl.lanrator.ui.screens.promotions.packet.testlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.navigation.consumeHurtNavigator
import pl.lanrator.ui.screens.promotions.packet.PromotionPacketScreen
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH2Clean as styleH2Clean

class PromotionPacketListScreen : HurtScreen() {

    @Composable
    override fun Content() {
        val viewModel: PromotionPacketViewModel = koinHurtModel()

        val mapList by viewModel.mapList.collectAsState()
        val openPromotionTypeMap by viewModel.openPromotionTypeMap.collectAsState()
        // Rebuilt whenever the loaded map changes
        val promotionsPacketTypes by remember(mapList) { mutableStateOf(mapList.keys.toList()) }

        val navigator = consumeHurtNavigator()

        // The Unit key runs init once each time this screen enters composition, not on every
        // recomposition. Leaving and returning to the screen runs it again.
        LaunchedEffect(Unit) {
            viewModel.init()
        }

        HurtScaffold(
            bottomBar = noBottomBar(),
        ) { paddingValues ->
            LazyColumn(
                modifier = Modifier.padding(paddingValues).fillMaxSize(),
            ) {
                item {
                    Text(text = "Test", style = styleH2Clean)
                }
                item {
                    Text(text = "Description", style = styleBodyRegularClean)
                }

                // Each type yields one lazy entry holding its header, its packet rows when
                // expanded, and a divider.
                itemsIndexed(promotionsPacketTypes) { _, packetType ->

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = packetType.toString(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // A type missing from the open map counts as closed, so the
                                    // first tap passes true and a tap on an open type passes
                                    // false.
                                    viewModel.changeMap(
                                        packetType,
                                        !(openPromotionTypeMap[packetType] == true),
                                    )
                                }.padding(horizontal = 16.dp, vertical = 12.dp),
                            style = styleBodyBoldClean,
                        )

                        if (openPromotionTypeMap[packetType] == true) {
                            // Packet rows use a plain loop, so every packet of an expanded type is
                            // composed at once inside its single lazy entry. A type with no list
                            // in mapList expands to nothing.
                            for (item in (
                                mapList[packetType]
                                    ?: emptyList()
                            )) {
                                Text(
                                    text = item.id,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // The packet id is the only data handed to the detail
                                            // screen.
                                            navigator.push(PromotionPacketScreen(item.id))
                                        }.padding(horizontal = 16.dp, vertical = 8.dp),
                                    style = styleBodyRegularClean,
                                )
                            }
                        }

                        // The divider follows every type, whether it is expanded or not.
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}
