/*
 * Shows a bottom sheet for an active concession. It displays a title, a description for the
 * concession's kind, a bordered status card with the days left, a hint, and a button that leads to
 * the contact screen. The caller owns the BottomSheetState and supplies the Concession. The sheet
 * reads the item's display name, kind, body text and daysToEnd. Pressing the button collapses the
 * sheet inside a coroutine and then pushes ContactScreen onto the navigator taken from the
 * composition local.
 */
package pl.lanrator.ui.screens.concession.sheets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.concession.Concession
import pl.lanrator.data.concession.ConcessionKind
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.concession.components.concessionBodyText
import pl.lanrator.ui.screens.contact.ContactScreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleH2Clean as styleH2Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

@Composable
fun ConcessionShortActiveBottomSheet(state: BottomSheetState, item: Concession) {
    // The scope is remembered for this composable's lifetime, so the click handler can launch the
    // state and navigator calls as a coroutine tied to the sheet.
    val scope = rememberCoroutineScope()
    // The navigator is read here during composition, because a composition local's current value
    // cannot be read from inside the non-composable onClick lambda.
    val navigator = LocalHurtNavigator.current
    BottomSheet(state) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title tries three sources in order: displayName, then the kind's title resource,
            // then an empty string. For example, a null displayName with a non-null kind shows
            // that kind's title, and a null name with a null kind leaves the title blank.
            Text(
                text = item.displayName ?: item.kind?.title?.let { stringResource(id = it) } ?: "",
                color = black,
                style = styleH2Clean
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = item.kind?.let {
                    // This when is used as a value and has no else branch, so every kind must be
                    // listed here. Adding a new constant to ConcessionKind stops compilation until
                    // it gets a description. A null kind skips the when and yields an empty
                    // string.
                    when (it) {
                        ConcessionKind.A -> stringResource(id = R.string.concession_bear_desciption)
                        ConcessionKind.B -> stringResource(id = R.string.concession_wine_desciption)
                        ConcessionKind.C -> stringResource(id = R.string.concession_wodka_desciption)
                    }
                } ?: "",
                color = black,
                style = styleBodyRegularClean
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The background and the border share the same 12dp rounded shape so their corners
            // match. Padding comes after the border, so the content sits inside the blue outline.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(color = Color.White, shape = RoundedCornerShape(12.dp))
                    .border(BorderStroke(1.dp, blue), RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The button only draws a 16dp green circle next to the status label; its
                    // click handler and content are empty.
                    IconButton(
                        onClick = {},
                        modifier = Modifier
                            .size(16.dp)
                            .background(color = mainGreen, shape = CircleShape)
                            .padding(2.dp)
                    ) {}
                    Text(
                        text = stringResource(id = R.string.concession_is_active),
                        color = mainGreen,
                        style = styleH4Clean
                    )
                }
                Text(
                    text = concessionBodyText(item),
                    modifier = Modifier.padding(top = 4.dp),
                    color = darkGray,
                    style = styleBodyRegularClean
                )
                // The value is computed once and used twice: as the number in the string and to
                // choose the unit. For example, 1 selects the day resource, while 0, 5 or a
                // negative value selects days.
                val daysToEnd = item.daysToEnd()
                Text(
                    text = stringResource(
                        id = R.string.concession_valid_to,
                        daysToEnd,
                        stringResource(id = if(daysToEnd == 1) R.string.day else R.string.days)
                    ),
                    color = blue,
                    style = styleBodySemiBoldClean
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.nearly_concession_consult_with_sale_assistant_to_update_concession_information),
                modifier = Modifier.fillMaxWidth(),
                color = black,
                textAlign = TextAlign.Center,
                style = styleBodyRegularClean
            )
            Spacer(modifier = Modifier.height(16.dp))
            HurtButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    scope.launch {
                        // Both calls run in one coroutine, so the push starts only after collapse
                        // returns.
                        state.collapse()
                        navigator.push(ContactScreen())
                    }
                },
                content = {
                    ConcessionShortActiveGoToContactsText()
                },
            )
            // This spacer leaves 48dp of empty space below the button at the bottom of the sheet.
            Spacer(modifier = Modifier.height(48.dp))
        }
    }
}
