package pl.lanrator.ui.screens.delivery.schedule.list.sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

@Composable
fun DeliveryScheduleHelpItemBottomSheet(
    state: BottomSheetState,
    title: String,
    description: String,
) {
    BottomSheet(
        modifier = Modifier.padding(top = topBarHeight),
        state = state
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = title, style = styleH3Clean, color = black)
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = description, style = styleBodyRegularLeft, color = black)
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
