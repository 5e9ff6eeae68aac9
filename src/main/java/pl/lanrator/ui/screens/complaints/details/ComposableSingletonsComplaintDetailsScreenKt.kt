package pl.lanrator.ui.screens.complaints.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.SimpleSpacer

// Row content of the button that starts a new complaint: icon, gap and label.
internal val createNewComplaintButtonContent: @Composable RowScope.() -> Unit = {
    Icon(painter = painterResource(R.drawable.icon_complaint), contentDescription = null)
    SimpleSpacer(16.dp)
    Text(text = stringResource(R.string.complaint_details_create_new_complaint))
}

// Shows the complaint details screen with its default arguments.
internal val complaintDetailsScreenPreviewContent: @Composable () -> Unit = {
    ComplaintDetailsScreen().Content()
}
