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
import androidx.compose.foundation.shape.RoundedCornerShape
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
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH2Clean as styleH2Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

@Composable
fun ConcessionInActiveBottomSheet(state: BottomSheetState, item: Concession) {
    val scope = rememberCoroutineScope()
    val navigator = LocalHurtNavigator.current
    BottomSheet(state) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.displayName ?: item.kind?.title?.let { stringResource(id = it) } ?: "",
                color = black,
                style = styleH2Clean
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = item.kind?.let {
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
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(color = Color.White, shape = RoundedCornerShape(12.dp))
                    .border(BorderStroke(1.dp, red), RoundedCornerShape(12.dp))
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
                    ConcessionInActiveOkayIcon()
                    Text(
                        text = stringResource(id = R.string.concession_inactive),
                        color = red,
                        style = styleH4Clean
                    )
                }
                Text(
                    text = concessionBodyText(item),
                    modifier = Modifier.padding(top = 4.dp),
                    color = darkGray,
                    style = styleBodyRegularClean
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            HurtButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    scope.launch {
                        state.collapse()
                        navigator.push(ContactScreen())
                    }
                },
                content = {
                    ConcessionInActiveGoToContactsText()
                },
            )
            Spacer(modifier = Modifier.height(48.dp))
        }
    }
}
