/*
 * Shows a bottom sheet with a localized sale-assistant title above the given contact details,
 * which YourSaleAssistant renders with the filled phone icon. The caller's BottomSheetState
 * controls the sheet, and onDismiss is passed to BottomSheet as its dismissal callback.
 */
package pl.lanrator.ui.screens.contact.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.screens.contact.ContactScreenDataTest
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun ContactBottomSheet(
    sheetState: BottomSheetState,
    details: ContactItemDetails = ContactScreenDataTest().saleAssistantDetails,
    onDismiss: () -> Unit = {},
) {
    BottomSheet(
        state = sheetState,
        onDismissed = onDismiss,
    ) {
        Column(
            modifier = Modifier.padding(bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the title gets the 16dp horizontal inset, plus 24dp more at its end;
            // YourSaleAssistant below sits outside this Box.
            Box(contentAlignment = Alignment.TopStart, modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(
                    text = stringResource(R.string.contact_your_sale_assistant),
                    style = styleH3Clean,
                    modifier = Modifier.padding(end = 24.dp),
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            YourSaleAssistant(
                details,
                false,
                phoneIconId = R.drawable.phone_fullfield_icon,
            )
        }
    }
}
