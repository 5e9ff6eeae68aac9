/*
 * Captures the arguments of an auto-resizing text call so the call can be repeated from a
 * (Composer, Integer) invocation. The constructor stores each value unchanged. invoke unboxes the
 * flag and forwards all fields, then the Composer and that flag, to one of two
 * HurtAutoResizeTextKt functions, returning whatever that function returns. The mode given at
 * construction must match the actual type of text, because the cast happens only inside invoke.
 */
package pl.lanrator.ui.components.design;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.design.FontSizeRange;
import pl.lanrator.ui.components.design.HurtAutoResizeTextKt;

public final class AutoResizeTextLambda implements Function2 {
    /**
     * 0 routes to HurtAutoResizeTextKt.b with text cast to AnnotatedString; any other value routes
     * to HurtAutoResizeTextKt.e with text cast to String.
     */
    public final int mode;
    /**
     * Typed as CharSequence so one class serves both routes; its concrete type is not checked when
     * the object is built.
     */
    public final CharSequence text;
    public final FontSizeRange sizeRange;
    public final Modifier modifier;
    public final long color;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long lineHeight;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long letterSpacing;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final TextStyle textStyle;
    public final Function1 onTextLayout;
    public final boolean autoSize;
    /**
     * Three flag words covering the captured parameters, forwarded untouched; no low bit is forced
     * here.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Arguments map one to one onto fields of the same name. mode comes last, right after the
     * three flag words, so passing those ints in the wrong order changes which route invoke takes
     * without raising any error.
     */
    public AutoResizeTextLambda(CharSequence text, FontSizeRange sizeRange, Modifier modifier, long color, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long lineHeight, TextDecoration textDecoration, TextAlign textAlign, long letterSpacing, int maxLines, boolean softWrap, int overflow, TextStyle textStyle, Function1 onTextLayout, boolean autoSize, int changedFlags, int changedFlags2, int changedFlags3, int mode) {
        this.mode = mode;
        this.text = text;
        this.sizeRange = sizeRange;
        this.modifier = modifier;
        this.color = color;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.lineHeight = lineHeight;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.letterSpacing = letterSpacing;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.textStyle = textStyle;
        this.onTextLayout = onTextLayout;
        this.autoSize = autoSize;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        switch (mode) {
            case 0: {
                // changedArg must be a non-null Integer; after unboxing it is forwarded as the
                // final argument, after composer.
                int changed = ((Integer) changedArg).intValue();
                // If text is a String while mode is 0, this cast throws ClassCastException on
                // every invoke, not at construction.
                return HurtAutoResizeTextKt.b((AnnotatedString) this.text, this.sizeRange, this.modifier, this.color, this.fontStyle, this.fontWeight, this.fontFamily, this.lineHeight, this.textDecoration, this.textAlign, this.letterSpacing, this.maxLines, this.softWrap, this.overflow, this.textStyle, this.onTextLayout, this.autoSize, this.changedFlags, this.changedFlags2, this.changedFlags3, composer, changed);
            }
            default: {
                int changed = ((Integer) changedArg).intValue();
                // Example: text "Total" with mode 1 casts cleanly and reaches e; the same text
                // with mode 0 would fail at the AnnotatedString cast in the other branch.
                return HurtAutoResizeTextKt.e((String) this.text, this.sizeRange, this.modifier, this.color, this.fontStyle, this.fontWeight, this.fontFamily, this.lineHeight, this.textDecoration, this.textAlign, this.letterSpacing, this.maxLines, this.softWrap, this.overflow, this.textStyle, this.onTextLayout, this.autoSize, this.changedFlags, this.changedFlags2, this.changedFlags3, composer, changed);
            }
        }
    }
}
