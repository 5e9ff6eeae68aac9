/*
 * Captures the arguments of either the filter flat button (kind 0) or the tooltip (kind 1) and
 * acts as a two-argument Kotlin function taking a Composer and an Integer. Modifier, enabled and
 * onClick are typed because both composables take them with the same types; the other fields are
 * plain Objects that invoke casts back per kind. The three trailing ints, the Composer and the
 * unboxed Integer are appended to each call unchanged.
 */
package pl.lanrator.ui.components;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.domain.filters.Filters;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.filters.FilterFlatButtonKt;
import pl.lanrator.ui.components.tooltip.TooltipKt;
import pl.lanrator.ui.components.tooltip.TooltipPopupOptions;

public final class ButtonContentLambda implements Function2 {
    // 0: filter flat button, otherwise tooltip; the shared fields hold different types per kind.
    public final int kind;
    public final Modifier modifier;
    /**
     * A String for kind 0, a TooltipPopupOptions for kind 1.
     */
    public final Object text;
    /**
     * A CoroutineScope for kind 0, a boxed Long for kind 1.
     */
    public final Object scope;
    /**
     * Filters for kind 0; for kind 1, filters and sheetState both hold Function0 values.
     */
    public final Object filters;
    public final Object sheetState;
    /**
     * A String for kind 0, an Offset for kind 1.
     */
    public final Object secondaryText;
    /**
     * colors, border and padding hold ButtonColors, BorderStroke and PaddingValues for kind 0 but
     * three Function2 values for kind 1.
     */
    public final Object colors;
    public final Object border;
    public final Object padding;
    /**
     * A MutableInteractionSource for kind 0, a Function3 for kind 1.
     */
    public final Object interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;

    public ButtonContentLambda(Modifier modifier, String text, CoroutineScope scope, Filters filters,
            BottomSheetState sheetState, String secondaryText, ButtonColors colors,
            BorderStroke border, PaddingValues padding, MutableInteractionSource interactionSource, boolean enabled,
            Function0 onClick, int firstInt, int secondInt, int thirdInt) {
        kind = 0;
        this.modifier = modifier;
        this.text = text;
        this.scope = scope;
        this.filters = filters;
        this.sheetState = sheetState;
        this.secondaryText = secondaryText;
        this.colors = colors;
        this.border = border;
        this.padding = padding;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    /**
     * Kind 1's parameters land in fields named for the button: the tooltip's Offset goes into
     * secondaryText and its Long into scope, and invoke reads them back from those same fields.
     */
    public ButtonContentLambda(Modifier modifier, TooltipPopupOptions text, Offset secondaryText, boolean enabled,
            Long scope, Function0 onClick, Function0 filters, Function0 sheetState, Function2 colors,
            Function2 border, Function2 padding, Function3 interactionSource, int firstInt, int secondInt,
            int thirdInt) {
        kind = 1;
        this.modifier = modifier;
        this.text = text;
        this.secondaryText = secondaryText;
        this.enabled = enabled;
        this.scope = scope;
        this.onClick = onClick;
        this.filters = filters;
        this.sheetState = sheetState;
        this.colors = colors;
        this.border = border;
        this.padding = padding;
        this.interactionSource = interactionSource;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        switch (kind) {
            case 0:
                {
                    // Throws NullPointerException if the second argument is null; the earlier cast
                    // of o fails for every kind if it is not a Composer.
                    int intValue = (Integer) o1;
                    return FilterFlatButtonKt.invokeFilterFlatButton(modifier, (String) text, (CoroutineScope) scope,
                            (Filters) filters, (BottomSheetState) sheetState, (String) secondaryText,
                            (ButtonColors) colors, (BorderStroke) border, (PaddingValues) this.padding,
                            (MutableInteractionSource) interactionSource, enabled, onClick, firstInt, secondInt,
                            thirdInt, composer, intValue);
                }
            // Any kind other than 0 is treated as a tooltip.
            default:
                {
                    int intValue = (Integer) o1;
                    return TooltipKt.invokeTooltip(modifier, (TooltipPopupOptions) text, (Offset) secondaryText, enabled,
                            (Long) scope, onClick, (Function0) filters, (Function0) sheetState,
                            (Function2) colors, (Function2) border, (Function2) this.padding,
                            (Function3) interactionSource, firstInt, secondInt, thirdInt, composer, intValue);
                }
        }
    }
}
