/*
 * Single-argument Compose callback bound to two MutableState objects; invoke() casts its argument
 * to the type the chosen handler expects and forwards both states with it. Kind fixes that type: 1
 * and 2 take a TextLayoutResult, while 0, 3, 4, 5 and any other value take a Boolean. Each
 * handler's return value is returned directly.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;

import com.fendedex.fenix.v2.presentation.components.phoneInput.FenixPhoneInputKt;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.basket.components.header.BasketHeaderKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsLimitKt;
import pl.lanrator.ui.screens.salesFresh.components.BoxWithSalesKt;

/**
 * Function1 that forwards a value to one of several Compose handlers working on two states, selected by kind.
 */
public final class ComposeValueCallback implements Function1 {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;

    public ComposeValueCallback(int kind, MutableState firstState, MutableState secondState) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // Unboxing means a null value throws NullPointerException and a non-Boolean throws
                // ClassCastException.
                boolean focused = (Boolean) value;
                return FenixPhoneInputKt.onFocusChanged(firstState, secondState, focused);
            }
            case 1: {
                // Kinds 1 and 2 share this cast but forward to different handlers, one for
                // promotion details and one for fresh-sales boxes.
                TextLayoutResult result = (TextLayoutResult) value;
                return PromotionDetailsLimitKt.onLimitTextLayout(firstState, secondState, result);
            }
            case 2: {
                TextLayoutResult result = (TextLayoutResult) value;
                return BoxWithSalesKt.shrinkTextOnOverflow(firstState, secondState, result);
            }
            case 3: {
                boolean isExpanded = (Boolean) value;
                // Kinds 3 to 5 and the default all reach BasketHeaderKt and differ only in which
                // section's expanded-change handler runs; every kind outside 0 to 5, negatives
                // included, lands on the pricing handler.
                return BasketHeaderKt.onDiscountsExpandedChange(firstState, secondState, isExpanded);
            }
            case 4: {
                boolean isExpanded = (Boolean) value;
                return BasketHeaderKt.onConcessionsExpandedChange(firstState, secondState, isExpanded);
            }
            case 5: {
                boolean isExpanded = (Boolean) value;
                return BasketHeaderKt.onCreditLimitsExpandedChange(firstState, secondState, isExpanded);
            }
            default: {
                boolean isExpanded = (Boolean) value;
                return BasketHeaderKt.onPricingExpandedChange(firstState, secondState, isExpanded);
            }
        }
    }
}
