/*
 * Converts values from promotion details components and forwards them to a captured callback, with
 * the variant choosing the handler. Variants 0 and 1 pass a footer's peeked height, 2 passes
 * header coordinates, 3 passes a search query from the screen content, and any other value passes
 * a text value from the search field.
 */
package pl.lanrator.ui.screens.promotions.components.details;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class PromotionDetailsForwardingLambda implements Function1 {
    public final int variant;
    public final Function1 callback;

    /**
     * Any variant above 3 takes the default branch, so for such values the argument must be a
     * TextFieldValue.
     */
    public PromotionDetailsForwardingLambda(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return PromotionDetailsFooterKt$PromotionDetailsFooter$3.notifyPeekedHeight(this.callback, ((Integer) obj).intValue());
            case 1:
                return PromotionDetailsFooterKt$PromotionDetailsFooter$3.notifyPeekedHeightRetry(this.callback, ((Integer) obj).intValue());
            case 2:
                return PromotionDetailsInformationHeaderKt$PromotionDetailsInformationHeaderContent$3$2.onHeaderPositioned(this.callback, (LayoutCoordinates) obj);
            case 3:
                return PromotionDetailsScreenContentKt$PromotionDetailsScreenContent$promotionDetailsSearch$1.onSearchQueryChanged((TextFieldValue) obj, this.callback);
            default:
                return PromotionDetailsSearchKt$PromotionDetailsSearch$3$2.forwardTextValue((TextFieldValue) obj, this.callback);
        }
    }
}
