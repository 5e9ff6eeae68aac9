/*
 * Invokes one of three single-text composables as a Compose two-argument function, keeping the
 * text and two int values until Compose calls it with its Composer as the first argument; the
 * second is unused. Kind 0 draws an HTML text with a dot, kind 1 a promotion title row and any
 * other kind a download file item.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.payments.components.DownloadFileKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.promotionWithBonusComponentRelated.PromotionTitleRowKt;
import pl.lanrator.ui.screens.salesFresh.components.boxWithBonusesComponents.HtmlTextWithDotKt;

public final class TextRowComposableInvoker  implements Function2 {
    // Selects which composable the call is forwarded to.
    public final int kind;
    public final String text;
    /**
     * Changed-flags value, re-encoded through updateChangedFlags with its lowest bit set on every
     * call, so 8 becomes 9 before the update.
     */
    public final int firstInt;
    /**
     * Passed unchanged as each composable's last argument.
     */
    public final int secondInt;

    public TextRowComposableInvoker(String text, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.text = text;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                HtmlTextWithDotKt.HtmlTextWithDot(this.text, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            case 1: {
                PromotionTitleRowKt.PromotionTitleRow(this.text, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
        }
        // Fallback for every kind other than 0 or 1.
        DownloadFileKt.DownloadFile(this.text, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
        return Unit.INSTANCE;
    }
}
