/*
 * Draws one assortment group of the basket summary as a white card. The card holds a header with a
 * selection checkbox and a delete action, then net and gross values, an optional logistic-minimum
 * progress card, payment, transport and address selectors, info rows and a summary-costs checkbox.
 * Selector choices go to SummaryViewModel keyed by assortment name, and confirmed deletion goes to
 * it by offer type. Local remembered flags drive the comments, delete and no-internet dialogs
 * composed after the card, and the delete action checks connectivity before it opens the
 * confirmation.
 */
package pl.lanrator.ui.screens.basket.summary.components.assortment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.basket.summary.AssortmentDetails
import pl.lanrator.data.basket.summary.AssortmentType
import pl.lanrator.data.basket.summary.DeliveryTransportMethods
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.design.HurtCheckbox
import pl.lanrator.ui.components.design.HurtCheckboxSource
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.screens.basket.summary.SummaryViewModel
import pl.lanrator.ui.screens.basket.summary.components.Selector
import pl.lanrator.ui.screens.basket.summary.components.logisticMin.LogisticMinProgressCard
import pl.lanrator.ui.screens.basket.summary.dialogs.AssortmentAddCommentsDialog
import pl.lanrator.ui.screens.basket.summary.dialogs.AssortmentDeleteDialog
import pl.lanrator.ui.theme.White

/**
 * isChecked, onCheckedChange and onClick are passed unchanged to the header, while selectorWidth
 * is given to every selector so they share one width.
 */
@Composable
fun AssortmentItem(
    assortmentDetails: AssortmentDetails,
    onCheckedChange: HurtCheckboxSource.(Boolean) -> Unit,
    isChecked: Boolean,
    onClick: () -> Unit = {},
    selectorWidth: Dp
) {

    // This is the view model that receives every selector choice and the confirmed delete request
    // from this item.
    val vm = koinHurtModel<SummaryViewModel>()

    // This is read inside the header's delete callback, so the choice between the confirmation and
    // the no-internet dialog uses the value from the last recomposition.
    val isInternetAvailable by rememberHasInternetConnection()

    // Each dialog flag lives only in this composition and starts hidden, so the dialogs are closed
    // again when the item re-enters the composition.
    var isAddCommentsDialogVisible by remember { mutableStateOf(false) }
    var isAssortmentRemoveDialogVisible by remember { mutableStateOf(false) }
    // This state is kept per composition with remember, so it starts from the value held in
    // assortmentDetails.summaryCostChecked whenever the item enters the composition.
    var summaryCostChecked by remember { mutableStateOf(assortmentDetails.summaryCostChecked == true) }
    var isNoInternetDialogVisible by remember { mutableStateOf(false) }

    // Copies the local checkbox state into the shared AssortmentDetails object each time it
    // changes. The state starts from the object's value, so the first run writes back what it
    // already held.
    LaunchedEffect(summaryCostChecked) {
        assortmentDetails.summaryCostChecked = summaryCostChecked
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(White)
    ) {
        AssortmentItemHeader(
            isChecked,
            onCheckedChange,
            assortmentDetails,
            {
                // Deletion requires a connection, so without one only the no-internet dialog is
                // shown and the confirmation stays closed.
                if (isInternetAvailable) {
                    isAssortmentRemoveDialogVisible = true
                } else {
                    isNoInternetDialogVisible = true
                }
            },
            onClick
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 1.5.dp, end = 8.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {

            // Sekcja danych
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // The safe call leaves the value null when the amount is missing instead of
                // formatting it.
                AssortmentInfoRow(
                    label = R.string.order_net_worth,
                    value = assortmentDetails.netValue?.asPrice(),
                )
                AssortmentInfoRow(
                    label = R.string.order_gross_worth,
                    value = assortmentDetails.grossValue?.asPrice()
                )
            }

            // The progress card is shown only on the last item of a group, so a group with a
            // logistic minimum shows it once rather than under every item.
            if (assortmentDetails.logisticMinimumItem != null && assortmentDetails.isLastItemInGroup) {
                LogisticMinProgressCard(
                    Modifier,
                    item = assortmentDetails.logisticMinimumItem
                )
            }

            // Null descriptions become empty strings so each entry keeps the position it has in
            // paymentMethods, and a null assortmentName is sent as an empty string.
            Selector(
                assortmentDetails.paymentMethods.map { it.description ?: "" },
                stringResource(R.string.payment),
                { vm.setSelectedPaymentMethod(it, assortmentDetails.assortmentName ?: "") },
                selectorWidth
            )

            // Central warehouse assortments preselect the courier, others the distributor; first entry as fallback
            val selectedTransportIndex = when (assortmentDetails.assortmentType) {
                // For transportMethods [DISTRIBUTOR, COURIER] a central warehouse gets index 1,
                // while any other type gets index 0. If neither type is present, or the list is
                // empty, the index falls back to 0.
                AssortmentType.CENTRAL_WAREHOUSE -> {
                    val transportMethods = assortmentDetails.transportMethods
                    transportMethods.indexOfFirst { it.type == DeliveryTransportMethods.COURIER }
                        .takeIf { it != -1 }
                        ?: transportMethods.indexOfFirst { it.type == DeliveryTransportMethods.DISTRIBUTOR }
                            .takeIf { it != -1 }
                        ?: 0
                }

                else -> assortmentDetails.transportMethods
                    .indexOfFirst { it.type == DeliveryTransportMethods.DISTRIBUTOR }
                    .takeIf { it != -1 }
                    ?: 0
            }

            // The last argument is true exactly when no transport method has the COURIER type, so
            // [DISTRIBUTOR] gives true and [DISTRIBUTOR, COURIER] gives false.
            Selector(
                assortmentDetails.transportMethods.map { it.description ?: "" },
                stringResource(R.string.delivery_type),
                { vm.setSelectedTransportMethod(it, assortmentDetails.assortmentName ?: "") },
                selectorWidth,
                selectedTransportIndex,
                !assortmentDetails.transportMethods.map { it.type }.contains(DeliveryTransportMethods.COURIER)
            )

            // The address selector is left out entirely when there are no delivery addresses,
            // rather than being shown empty.
            if (assortmentDetails.deliveryAddresses.isNotEmpty()) {
                Selector(
                    assortmentDetails.deliveryAddresses.map { it.name ?: "" },
                    stringResource(R.string.order_header_label_collecton_point_adress),
                    { vm.setSelectedAddress(it, assortmentDetails.assortmentName ?: "") },
                    selectorWidth
                )
            }

            // Sekcja danych
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {

                AssortmentInfoRow(
                    label = R.string.order_header_label_due_date,
                    value = assortmentDetails.completionDate.asDate("dd.MM.yy")
                )
                AssortmentInfoRow(
                    label = R.string.order_summary_distribution_center,
                    value = assortmentDetails.branchDescription
                )
                // This row always shows the negative settings text and reads nothing from
                // assortmentDetails.
                AssortmentInfoRow(
                    label = R.string.order_summary_trade_fairs,
                    value = stringResource(R.string.settings_negative)
                )
                // The action text reads edit when a comment exists and add otherwise, with both
                // null and an empty comment counting as none. Tapping the action opens the
                // comments dialog.
                AssortmentInfoRow(
                    R.string.order_summary_comments,
                    true,
                    if (assortmentDetails.comment?.isNotEmpty() == true) {
                        stringResource(R.string.edit)
                    } else {
                        stringResource(R.string.order_summary_add)
                    },
                    assortmentDetails.comment,
                    { isAddCommentsDialogVisible = true }
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                verticalAlignment = Alignment.Top
            ) {

                // The callback ignores both arguments and just flips the local state. The
                // LaunchedEffect above then copies the new value into assortmentDetails.
                HurtCheckbox(
                    checked = summaryCostChecked,
                    onCheckedChange = { _, _ ->
                        summaryCostChecked = !summaryCostChecked
                    }
                )

                Text(
                    text = stringResource(R.string.order_summary_costs)
                )
            }
        }

    }

    // The dialog receives the AssortmentDetails object itself, and dismissing it only clears the
    // visibility flag.
    AssortmentAddCommentsDialog(
        isAddCommentsDialogVisible,
        { isAddCommentsDialogVisible = false },
        assortmentDetails
    )

    AssortmentDeleteDialog(
        isAssortmentRemoveDialogVisible,
        {
            isAssortmentRemoveDialogVisible = false
        },
        {
            // The deletion is keyed by offerType rather than by assortment name, and the dialog is
            // hidden right after the request.
            vm.deleteAssortments(assortmentDetails.offerType)
            isAssortmentRemoveDialogVisible = false
        },
        assortmentDetails.products.size,
        assortmentDetails.products.sumOf { it.netValue ?: 0.0 },
        assortmentDetails.assortmentName
    )

    // This dialog offers only dismissal, which clears its flag. The user can then retry the delete
    // once a connection returns.
    NoInternetErrorDialogMethodNeedConnection(
        isNoInternetDialogVisible,
        {
            isNoInternetDialogVisible = false
        }
    )

}
