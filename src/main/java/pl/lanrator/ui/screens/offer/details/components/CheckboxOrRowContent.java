/*
 * Bundles the arguments of one of two composable calls so that either call can be made later
 * through a two-argument function taking a Composer and an Integer. The constructor used fixes
 * switching_field: the detail-row constructor sets 0 and the checkbox constructor sets 1. invoke
 * casts the shared Object slots back to the types that constructor stored and forwards them,
 * together with the Composer and the unboxed integer, to
 * OfferDetailsDetailRowKt.updateOfferDetailsDetailRow or FenixCheckboxKt.invokeFenixRadio.
 */
package pl.lanrator.ui.screens.offer.details.components;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.fendedex.fenix.v2.presentation.base.FenixCheckboxIcons;
import com.fendedex.fenix.v2.presentation.base.FenixCheckboxKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CheckboxOrRowContent implements Function2 {
    public final boolean checked;
    public final int changed;
    public final int changedFlags;
    public final boolean enabled;
    /**
     * Only 0 and 1 are ever assigned; invoke's default branch handles 1.
     */
    public final int switching_field;
    public final String text;
    // Slots shared by both variants; their types depend on switching_field
    public final Object secondary;
    public final Object handler;
    public final Object option;
    public final Object extra;
    public final Object items;
    public final Modifier modifier;
    public final CharSequence label;

    /**
     * The label parameter goes into text and summary goes into label. value goes into secondary,
     * onClick into handler, isTipVisible into option, elements into items and expanded into extra.
     * Case 0 of invoke reads these slots back with matching casts, so any change to a slot here
     * must be made there as well.
     */
    public CheckboxOrRowContent(Modifier modifier, String label, String value, boolean canCopy, boolean shortExpirationDateIconVisible, Function0 onClick, String summary, Boolean isTipVisible, List elements, MutableState expanded, int changed, int changedFlags) {
        this.switching_field = 0;
        this.modifier = modifier;
        this.text = label;
        this.secondary = value;
        this.checked = canCopy;
        this.enabled = shortExpirationDateIconVisible;
        this.handler = onClick;
        this.label = summary;
        this.option = isTipVisible;
        this.items = elements;
        this.extra = expanded;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Here secondary holds the Function2 onClick, handler the TextStyle, option the icons, items
     * the interaction source and extra the Function3, while the annotated text goes into label.
     */
    public CheckboxOrRowContent(Modifier modifier, boolean checked, Function2 onClick, String text, AnnotatedString annotatedText, TextStyle textStyle, boolean enabled, FenixCheckboxIcons icons, MutableInteractionSource interactionSource, Function3 extraContent, int changed, int changedFlags) {
        this.switching_field = 1;
        this.modifier = modifier;
        this.checked = checked;
        this.secondary = onClick;
        this.text = text;
        this.label = annotatedText;
        this.handler = textStyle;
        this.enabled = enabled;
        this.option = icons;
        this.items = interactionSource;
        this.extra = extraContent;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each cast succeeds only while a constructor and its branch agree on slot types. obj2
        // must be a non-null Integer, or unboxing throws NullPointerException.
        switch (this.switching_field) {
            case 0:
                return OfferDetailsDetailRowKt.updateOfferDetailsDetailRow(this.modifier, this.text, (String) this.secondary, this.checked, this.enabled, (Function0) this.handler, (String) this.label, (Boolean) this.option, (List) this.items, (MutableState) this.extra, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return FenixCheckboxKt.invokeFenixRadio(this.modifier, this.checked, (Function2) this.secondary, this.text, (AnnotatedString) this.label, (TextStyle) this.handler, this.enabled, (FenixCheckboxIcons) this.option, (MutableInteractionSource) this.items, (Function3) this.extra, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
