/*
 * Shows the details of an active concession inside a bottom sheet. The caller's BottomSheetState
 * controls whether the sheet is open. The sheet holds a title, a description chosen by the
 * concession's kind, and a green-bordered card. The card has an active badge and body text
 * produced by concessionBodyText.
 */
package pl.lanrator.ui.screens.concession.sheets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.concession.Concession
import pl.lanrator.data.concession.ConcessionKind
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.screens.concession.components.concessionBodyText
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH2Clean as styleH2Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

/**
 * Stateless: everything shown comes from item on each recomposition, and the sheet's open or
 * closed state stays with the caller through state.
 */
@Composable
fun ConcessionActiveBottomSheet(state: BottomSheetState, item: Concession) {
    BottomSheet(
        state = state,
        content = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title falls back in order: displayName, then the string resource for the kind's
                // title, then an empty string; for example a null displayName with a null kind
                // yields "".
                Text(
                    text = item.displayName ?: item.kind?.title?.let { stringResource(it) } ?: "",
                    color = black,
                    style = styleH2Clean
                )
                Spacer(modifier = Modifier.height(8.dp))
                // This when is used as an expression with no else branch, so it must cover every
                // ConcessionKind value plus null. Adding a new kind needs a matching branch here
                // before the code compiles.
                Text(
                    text = when (item.kind) {
                        ConcessionKind.A -> stringResource(R.string.concession_bear_desciption)
                        ConcessionKind.B -> stringResource(R.string.concession_wine_desciption)
                        ConcessionKind.C -> stringResource(R.string.concession_wodka_desciption)
                        // A concession without a kind shows an empty description rather than
                        // skipping the Text, so the spacing below stays the same.
                        null -> ""
                    },
                    color = black,
                    style = styleBodyRegularClean
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Modifier order matters here. The background and border share the 12dp rounded
                // shape, and padding comes last so the content sits inside the border instead of
                // the border being inset.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(Color.White, RoundedCornerShape(12.dp))
                        .border(BorderStroke(1.dp, mainGreen), RoundedCornerShape(12.dp))
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // A 16dp filled green circle used as the status dot beside the active
                        // label. Its click handler does nothing, and remember keeps that same
                        // lambda across recompositions.
                        IconButton(
                            onClick = remember { {} },
                            modifier = Modifier
                                .size(16.dp)
                                .background(mainGreen, CircleShape)
                                .padding(2.dp)
                        ) {
                        }
                        Text(
                            text = stringResource(R.string.concession_is_active),
                            color = mainGreen,
                            style = styleH4Clean
                        )
                    }
                    // The text under the badge comes entirely from concessionBodyText, so its
                    // content depends on that function and not on this sheet.
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = concessionBodyText(item),
                        color = darkGray,
                        style = styleBodyRegularClean
                    )
                }
                // Bottom spacing keeps the card clear of the sheet's lower edge.
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    )
}
