/*
 * Calls the payments-list download dialog composable again with an invoice, a label and a download
 * callback captured at construction. It fits a Function2 that receives a Composer and an Int.
 * invoke casts p1 to the Composer and forwards the stored values, along with two ints, to
 * PaymentsListDownloadDialog.
 */
package pl.lanrator.ui.screens.payments.list;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.concession.Invoice;
import pl.lanrator.ui.screens.payments.list.PaymentsListDownloadDialogKtKt;

public final class InvoiceDownloadDispatch implements Function2<Object, Object, Object> {
    public final int caseIndex;

    /**
     * Turned into the changed mask through updateChangedFlags(indexOne | 1), which sets the lowest
     * bit; for example, 4 becomes 5.
     */
    public final int indexOne;

    public final int indexTwo;

    public final Invoice invoice;

    public final String label;

    /**
     * Forwarded to the dialog as is and never invoked here. It must be non-null only if the dialog
     * requires that.
     */
    public final Function0 onDownload;

    public InvoiceDownloadDispatch(Invoice invoice, String label, Function0 onDownload, int indexOne, int indexTwo, int caseIndex) {
        this.caseIndex = caseIndex;
        this.invoice = invoice;
        this.label = label;
        this.onDownload = onDownload;
        this.indexOne = indexOne;
        this.indexTwo = indexTwo;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Indexes 0, 1 and every other value all reach the same dialog call with the same captured
        // arguments.
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The Composer in p1 must be the active one. The mask and the final int come from
                // the fields, not from p2.
                PaymentsListDownloadDialogKtKt.PaymentsListDownloadDialog(invoice, label, onDownload, composer, RecomposeScopeImplKt.updateChangedFlags(indexOne | 1), indexTwo);
        return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                PaymentsListDownloadDialogKtKt.PaymentsListDownloadDialog(invoice, label, onDownload, composer, RecomposeScopeImplKt.updateChangedFlags(indexOne | 1), indexTwo);
        return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                PaymentsListDownloadDialogKtKt.PaymentsListDownloadDialog(invoice, label, onDownload, composer, RecomposeScopeImplKt.updateChangedFlags(indexOne | 1), indexTwo);
        return Unit.INSTANCE;
            }
        }
    }
}
