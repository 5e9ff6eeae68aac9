/*
 * Shows the scanner help screen as a bottom sheet placed below the top bar: a title, an intro
 * paragraph, then four collapsible help entries built from string resources, one of which carries
 * two example code pictures. The intro and the entries share one lazy list, and the list position
 * of each entry decides whether it is expanded. The sheet reports its visibility back into the
 * scanner view model's state. A gradient shadow covers the top of the list whenever the list can
 * scroll.
 */
package pl.lanrator.ui.screens.scanner.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.screens.scanner.ScannerViewModel
import pl.lanrator.ui.screens.scanner.components.ScannerHelpItemPictures
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleBodySemiBoldLeft as styleBodySemiBoldLeft
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

@Composable
fun ShowBottomSheetHelp(state: BottomSheetState = rememberBottomSheetState(), model: ScannerViewModel = koinHurtModel()) {
    // Holds positions in listItems, not in helpItems, so position 0 is the intro text and the help
    // entries are 1 to 4. Plain remember keeps this only across recompositions, so expanded
    // entries reset when the composable leaves composition.
    val revealedContent = remember { mutableStateOf(listOf<Int>()) }
    val lazyListState = rememberLazyListState()
    // stringResource can only be called during composition, so the list is rebuilt on each
    // recomposition. Its order is the display order and also fixes the positions used by
    // revealedContent.
    val helpItems = listOfNotNull(
        SheetHelpItem(
            header = stringResource(R.string.scanner_help_what_is_scanner),
            content = stringResource(R.string.scanner_help_what_is_scanner_desc),
        ),
        SheetHelpItem(
            header = stringResource(R.string.scanner_help_what_can_i_scan),
            content = stringResource(R.string.scanner_help_what_can_i_scan_desc),
            pictures = listOf(
                SheetHelpItemPicture(resource = R.drawable.barcode_example, title = stringResource(R.string.scanner_help_EAN)),
                SheetHelpItemPicture(resource = R.drawable.qrcode_example, title = stringResource(R.string.scanner_help_QR))
            )
        ),
        SheetHelpItem(
            header = stringResource(R.string.scanner_help_where_to_find_code),
            content = stringResource(R.string.scanner_help_where_to_find_code_desc),
        ),
        SheetHelpItem(
            header = stringResource(R.string.scanner_help_what_scanner_to_use),
            content = stringResource(R.string.scanner_help_what_scanner_to_use_desc),
        ),
    )

    // Each visibility change is copied into helpShown through copy on the model's state, which
    // leaves its other fields as they are.
    BottomSheet(
        state,
        modifier = Modifier.padding(top = topBarHeight),
        onVisibilityChanged = { flag ->
            model.update {
                copy(helpShown = flag)
            }
        }
    ) {
        Column {
            Text(
                stringResource(R.string.codes_scanner),
                color = black,
                style = styleH3Clean,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            Spacer(Modifier.height(16.dp))

            // weight(1f, fill = false) lets the list wrap a short content but stop at the space
            // left under the title, so a long list scrolls instead of pushing the title away.
            Column(Modifier.fillMaxWidth().wrapContentHeight().weight(1f, fill = false)) {
                // The intro is added as the first element, so it scrolls with the entries, and the
                // element type is Any. For example, listItems has five elements and position 1 is
                // the "what is scanner" entry.
                val listItems = listOf<Any>(stringResource(R.string.codes_scanner_description)) + helpItems
                if (listItems.isNotEmpty()) {
                    Box {
                        LazyColumn(Modifier.wrapContentHeight(), state = lazyListState) {
                            // The position is the key into revealedContent. The list never changes
                            // while shown, so positions stay tied to the same entries.
                            itemsIndexed(listItems) { index, item ->
                                if(item is String)
                                    Text(item, color = black, style = styleBodyRegularLeft, modifier = Modifier.padding(bottom = 32.dp).padding(horizontal = 16.dp))
                                else if(item is SheetHelpItem) {
                                    // A 1dp divider is drawn above each help entry but not above
                                    // the intro text.
                                    Box(modifier = Modifier.background(ultraLightGray).height(1.dp).fillMaxWidth())

                                    Column(Modifier.padding(16.dp)) {
                                        Row {
                                            // The weight without fill lets a long header wrap
                                            // while keeping room for the 25dp icon.
                                            Text(item.header, color = black, style = styleBodySemiBoldLeft, modifier = Modifier.padding(end = 15.dp).fillMaxWidth().wrapContentHeight().weight(1f, fill = false))
                                            Icon(
                                                painterResource(if(revealedContent.value.contains(index)) R.drawable.icon_minus else R.drawable.icon_plus),
                                                contentDescription = "",
                                                modifier = Modifier.size(25.dp).padding(3.dp).clickable {
                                                    // Toggle whether this item's content is shown
                                                    revealedContent.value = when (revealedContent.value.contains(index)) {
                                                        // A new list is assigned instead of changing the old
                                                        // one, so mutableStateOf sees a new value and
                                                        // triggers recomposition. For example, [1] becomes
                                                        // [1, 3] after tapping position 3, then [3] after
                                                        // tapping position 1. An index is added only when
                                                        // absent, so it never appears twice.
                                                        true -> revealedContent.value - index
                                                        false -> revealedContent.value + index
                                                    }
                                                },
                                                tint = mainGreen
                                            )
                                        }

                                        // The expanded body shows the pictures first, then the
                                        // description, below the header row.
                                        if(revealedContent.value.contains(index)) {
                                            Spacer(Modifier.height(20.dp))

                                            ScannerHelpItemPictures(item = item)
                                            Spacer(Modifier.height(12.dp))

                                            Text(item.content, color = black, style = styleBodyRegularLeft)
                                        }
                                    }
                                }
                            }
                        }

                        // Shadow over the top of the list while it can scroll
                        if (lazyListState.canScrollForward || lazyListState.canScrollBackward) {
                            // This box comes after the LazyColumn inside the same Box, so it is
                            // drawn on top of the list. It fades from black at 10% opacity to
                            // transparent over 20dp.
                            Box(
                                Modifier.fillMaxWidth().height(20.dp).background(
                                    Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.1f), Color.Transparent))
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
