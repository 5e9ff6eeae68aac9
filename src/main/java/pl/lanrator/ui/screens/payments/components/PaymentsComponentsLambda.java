/*
 * Serves two one-argument callbacks for payment components by kind. Kind 0 passes a Context to
 * BlockadeAlert's createMessageView helper, and any other kind passes a DrawScope to
 * drawDownloadUnderline. Each returns the helper's result.
 */
package pl.lanrator.ui.screens.payments.components;

import android.content.Context;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class PaymentsComponentsLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public PaymentsComponentsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return BlockadeAlertKt$BlockadeAlert$1.createMessageView((Context) arg);
            default:
                return PaymentsGetPdfButtonKt$PaymentsGetPdfButton$1.drawDownloadUnderline((DrawScope) arg);
        }
    }
}
