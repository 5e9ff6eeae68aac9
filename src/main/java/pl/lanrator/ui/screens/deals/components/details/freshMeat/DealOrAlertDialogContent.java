/*
 * Holds the captured arguments of one of two composable calls so that Compose can re-invoke it
 * with a composer and changed flags. The constructor taking a deal status sets mode 1. The
 * constructor taking dialog properties and button content sets mode 0 and packs its values into
 * the same generically typed fields. invoke unboxes the changed value, casts each field back to
 * the type its mode stored, and forwards them with the composer to the matching static invoke
 * method.
 */
package pl.lanrator.ui.screens.deals.components.details.freshMeat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.window.DialogProperties;

import com.fendedex.fenix.v2.presentation.base.FenixAlertDialogButtonAlignment;
import com.fendedex.fenix.v2.presentation.base.FenixAlertDialogKt;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.lanrator.data.deals.DealDetailStatus;
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState;

// Shared by two composables: mode selects which one is invoked and what the fields hold.
public final class DealOrAlertDialogContent implements Function2 {
    /**
     * The Serializable type admits both values stored here: a HeaderScrollState in mode 1 and a
     * Function3 array in mode 0.
     */
    public final Serializable scrollState;
    public final Object date;
    public final int flags;
    public final Object checked;
    /**
     * Comparable covers both the String weight of mode 1 and the Dp width of mode 0.
     */
    public final Comparable weight;
    public final Object discount;
    public final Object amount;
    public final int startIndex;
    public final boolean active;
    public final Object status;
    public final boolean enabled;
    public final Object subtitle;
    public final Object message;
    public final String title;
    public final Object price;
    public final int endIndex;
    /**
     * mode is set only by the constructors and is final, so the casts in invoke always see the
     * types that the same constructor stored.
     */
    public final int mode;

    public DealOrAlertDialogContent(DealDetailStatus status, String title, String subtitle, String message, Double price, Long checked, Long date, String weight, Double discount, Double amount, HeaderScrollState scrollState, boolean enabled, boolean active, int startIndex, int endIndex, int flags) {
        this.mode = 1;
        this.status = status;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.price = price;
        this.checked = checked;
        this.date = date;
        this.weight = weight;
        this.discount = discount;
        this.amount = amount;
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.active = active;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.flags = flags;
    }

    /**
     * Mode 0 packs alert values into deal-named fields: status holds the dialog properties,
     * subtitle the dismiss callback, message the title content, date the annotated text, price the
     * text content, weight the width, discount the alignment, amount the text style, scrollState
     * the buttons and checked the footer.
     */
    public DealOrAlertDialogContent(boolean enabled, DialogProperties dialogProperties, Function0 onDismissRequest, boolean active, Function2 titleContent, String title, AnnotatedString text, Function2 textContent, Dp width, FenixAlertDialogButtonAlignment buttonAlignment, TextStyle textStyle, Function3[] buttons, Function2 footer, int startIndex, int endIndex, int flags) {
        this.mode = 0;
        this.enabled = enabled;
        this.status = dialogProperties;
        this.subtitle = onDismissRequest;
        this.active = active;
        this.message = titleContent;
        this.title = title;
        this.date = text;
        this.price = textContent;
        this.weight = width;
        this.discount = buttonAlignment;
        this.amount = textStyle;
        this.scrollState = buttons;
        this.checked = footer;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The cast requires a non-null Integer; the value is passed to the target method
        // unchanged.
        int changed = ((Integer) changedObject).intValue();
        Composer composer = (Composer) composerObject;
        switch (this.mode) {
            case 0:
                return FenixAlertDialogKt.invokeFenixAlertDialog(this.enabled, (DialogProperties) this.status, (Function0) this.subtitle, this.active, (Function2) this.message, this.title, (AnnotatedString) this.date, (Function2) this.price, (Dp) this.weight, (FenixAlertDialogButtonAlignment) this.discount, (TextStyle) this.amount, (Function3[]) this.scrollState, (Function2) this.checked, this.startIndex, this.endIndex, this.flags, composer, changed);
            // Mode 1 and any other non-zero value take the deal rows path.
            default:
                return DealFreshDetailsRowsKt.invokeDealFreshDetailsRows((DealDetailStatus) this.status, this.title, (String) this.subtitle, (String) this.message, (Double) this.price, (Long) this.checked, (Long) this.date, (String) this.weight, (Double) this.discount, (Double) this.amount, (HeaderScrollState) this.scrollState, this.enabled, this.active, this.startIndex, this.endIndex, this.flags, composer, changed);
        }
    }
}
