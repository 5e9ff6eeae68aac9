/*
 * Draws the action row under an order's history details: a cancel/save pair while an edit session
 * is active, otherwise one to three order buttons depending on approval mode and permissions. The
 * canEdit and lockEdit flags come from the header, with the approval order's flags preferred in
 * approval mode, and are remembered per header and mode. While the header reports processing, the
 * order buttons stay tappable but open a processing tooltip instead of calling their actions.
 * Every user intent leaves through the OrderHistoryButtonsActions callbacks; this composable never
 * changes the header or the edit state itself.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.screens.orderHistory.components.OrderCurrentlyEditedIndicator
import pl.lanrator.ui.screens.orderHistory.components.TooltipDataProcessing
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.Red
import pl.lanrator.ui.theme.White

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun OrderHistoryButtons(
    modifier: Modifier = Modifier,
    header: OrderHeader? = OrderHeader(),
    state: OrderHistoryDetailsViewModel.EditState = OrderHistoryDetailsViewModel.EditState(),
    actions: OrderHistoryButtonsActions = OrderHistoryButtonsActions(),
    approvalMode: Boolean = false,
    orderFromPhStranger: Boolean = false,
) {
    // A null header renders nothing at all, not even the white surface, so callers get no
    // placeholder space.
    if (header == null) return
    // The approval flag wins only when approvalMode is true and it is non-null, otherwise the
    // header's own flag is used, and false if both are null. Example: approvalMode=true,
    // approvalOrder.canEdit=null, header.canEdit=true gives true; approvalMode=false ignores
    // approvalOrder entirely.
    val canEdit = remember(header, approvalMode) {
        val approvalCanEdit = if (approvalMode) header.approvalOrder?.canEdit else null
        approvalCanEdit ?: header.canEdit ?: false
    }
    // Same fallback chain as canEdit, so a lock on the approval order overrides the header's lock
    // only in approval mode.
    val lockEdit = remember(header, approvalMode) {
        val approvalCanEdit = if (approvalMode) header.approvalOrder?.lockEdit else null
        approvalCanEdit ?: header.lockEdit ?: false
    }
    // A missing processing flag counts as not processing; the value is recomputed only when the
    // header instance changes.
    val processing = remember(header) {
        header.processing ?: false
    }
    // Connectivity has two roles: in approval mode it limits when the tooltip may show, and in the
    // canEdit branch it gates whether the first button is enabled.
    val connectivityState = rememberHasInternetConnection()
    Surface(
        modifier = Modifier.background(White)
    ) {
        Column(
            modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The indicator needs a lock, no active edit session, and a user who could otherwise
            // act. Example: lockEdit=true, state.enabled=false, approvalMode=false, canEdit=false
            // hides it, because no order buttons would be shown anyway.
            if (lockEdit && !state.enabled && (approvalMode || canEdit)) {
                OrderCurrentlyEditedIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp),
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // An active edit session replaces all order buttons with cancel and save, each
                // with weight 1F so they split the row evenly.
                if (state.enabled) {
                    HurtOutlinedButton(
                        onClick = remember(actions) { { actions.onCancelChangesClick() } },
                        modifier = Modifier
                            .weight(1F)
                            .padding(
                                bottom = 10.dp
                            ),
                        enabled = true,
                        containerColor = White,
                        borderColor = MainGreen,
                    ) {
                        Text(LocalContext.current.getString(R.string.order_history_button_cancel))
                    }
                    // Cancel is always enabled, but save is enabled only when
                    // state.hasChanges(approvalMode) reports edits, so an untouched session cannot
                    // be saved.
                    HurtButton(
                        onClick = remember(actions) { { actions.onSaveChangesClick() } },
                        modifier = Modifier
                            .weight(1F)
                            .padding(
                                bottom = 10.dp
                            ),
                        enabled = state.hasChanges(approvalMode),
                    ) {
                        Text(LocalContext.current.getString(R.string.order_history_button_save))
                    }
                } else {
                    if (approvalMode) {
                        // The tooltip visibility flag is remembered without keys; it lives across
                        // recompositions and is only set to true here, by the click handler.
                        val showOnEditState = remember { mutableStateOf(false) }
                        val showOnEdit = remember { { showOnEditState.value = true } }
                        // In approval mode the tooltip needs both processing and a connection, but
                        // the button's enabled rule ignores connectivity, so offline taps while
                        // processing set the flag without a tooltip being allowed.
                        TooltipDataProcessing(
                            showTooltip = processing && connectivityState.value,
                            state = showOnEditState,
                        ) {
                            // enabled is !lockEdit || processing, so a locked order stays tappable
                            // during processing for the tooltip; the 0.38 alpha colors then make
                            // it look disabled while it still takes clicks.
                            HurtOutlinedButton(
                                // While processing, a click shows the tooltip instead of running the action
                                onClick =
                                    remember(processing, actions, header) {
                                        {
                                            // Keying the remembered lambda on processing, actions
                                            // and header makes it capture the current values
                                            // instead of the first composition's.
                                            if (processing) showOnEdit() else actions.onEditOrderClick(header)
                                        }
                                    },
                                modifier = it
                                    .weight(1F)
                                    .padding(
                                        bottom = 10.dp
                                    ),
                                enabled = !lockEdit || processing,
                                borderColor = if (!processing) MainGreen else MainGreen.copy(alpha = 0.38f),
                                colors = ButtonDefaults.outlinedButtonColors(
                                    containerColor = if (!processing) White else White.copy(
                                        alpha = 0.38f
                                    ),
                                    contentColor = if (!processing) MainGreen else MainGreen.copy(
                                        alpha = 0.38f
                                    ),
                                    disabledContainerColor = White.copy(alpha = 0.38f),
                                    disabledContentColor = MainGreen.copy(alpha = 0.38f)
                                ),
                            ) {
                                Text(LocalContext.current.getString(R.string.order_history_approval_edit_list))
                            }
                        }
                    } else if (canEdit) {
                        // Each button gets its own tooltip state, so tapping one shows only that
                        // button's tooltip.
                        val showOnCancelState = remember { mutableStateOf(false) }
                        val showOnEditState = remember { mutableStateOf(false) }
                        val showOnCancel = remember { { showOnCancelState.value = true } }
                        val showOnEdit = remember { { showOnEditState.value = true } }
                        // Unlike the approval branch, the tooltip here depends on processing
                        // alone, because connectivity is already folded into the button's enabled
                        // rule.
                        TooltipDataProcessing(
                            showTooltip = processing,
                            state = showOnEditState,
                        ) {
                            // Enabled needs a connection plus either no lock or processing.
                            // Offline the button is always disabled and uses the 0.5 alpha
                            // disabled colors; online and processing, it is enabled but drawn at
                            // 0.38 alpha.
                            HurtButton(
                                onClick =
                                    remember(processing, actions, header) {
                                        {
                                            if (processing) showOnEdit() else actions.onEditOrderClick(header)
                                        }
                                    },
                                modifier = it
                                    .weight(1F)
                                    .padding(
                                        bottom = 10.dp
                                    ),
                                enabled = (!lockEdit || processing) && connectivityState.value,
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = if (!processing) MainGreen else MainGreen.copy(
                                        alpha = 0.38f
                                    ),
                                    contentColor = if (!processing) White else White.copy(
                                        alpha = 0.38f
                                    ),
                                    disabledContainerColor = MainGreen.copy(alpha = 0.5f),
                                    disabledContentColor = White.copy(
                                        alpha = 0.5f
                                    )
                                )
                            ) {
                                Text(LocalContext.current.getString(R.string.order_history_button_copy))
                            }
                        }
                        // When orderFromPhStranger is true this button is omitted, and because of
                        // its weight 1F the first button then fills the whole row.
                        if (!orderFromPhStranger) {
                            TooltipDataProcessing(
                                showTooltip = processing,
                                state = showOnCancelState,
                            ) {
                                // Same enabled rule as the approval button, with no connectivity
                                // check, so this button can stay enabled while the other is
                                // disabled offline.
                                HurtOutlinedButton(
                                    onClick =
                                        remember(processing, actions, header) {
                                            {
                                                // During processing the tap only raises this
                                                // button's own tooltip flag and never calls
                                                // onCancelOrderClick.
                                                if (processing) showOnCancel() else actions.onCancelOrderClick(header)
                                            }
                                        },
                                    modifier = it
                                        .weight(1F)
                                        .padding(
                                            bottom = 10.dp
                                        ),
                                    enabled = !lockEdit || processing,
                                    contentColor = Red,
                                    borderColor = if (!processing) Red else Red.copy(alpha = 0.38f),
                                    colors = ButtonDefaults.outlinedButtonColors(
                                        containerColor = if (!processing) White else White.copy(
                                            alpha = 0.38f
                                        ),
                                        contentColor = if (!processing) Red else Red.copy(
                                            alpha = 0.38f
                                        ),
                                        disabledContainerColor = White.copy(alpha = 0.38f),
                                        disabledContentColor = Red.copy(alpha = 0.38f)
                                    ),
                                ) {
                                    Text(LocalContext.current.getString(R.string.order_history_approval_reject))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
