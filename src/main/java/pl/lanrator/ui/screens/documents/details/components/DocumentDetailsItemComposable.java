/*
 * Stores thirteen values and three int words for a document details item. On invoke it passes all
 * of them, plus the Composer and the Integer, to one of two DocumentDetailsItemKt routines. Both
 * routines receive identical arguments in identical order, so the variant alone decides what runs.
 */
package pl.lanrator.ui.screens.documents.details.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.documents.details.components.DocumentDetailsItemKt;

/**
 * Parameterized Composable function wrapper that delegates to one of two
 * DocumentDetailsItemKt composable kernels depending on the variant selector.
 * The invoke() bridges Compose Function2 (composer, changed) convention to named args
 * using a unified constructor storing all captured parameters.
 */
public final class DocumentDetailsItemComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String title;
    /**
     * Fully qualified, although it names the same interface as the imported Function2 that the
     * class implements.
     */
    public final kotlin.jvm.functions.Function2 content;
    public final String subtitle;
    public final long durationMs;
    public final boolean expand;
    public final boolean emphasis;
    public final String note;
    /**
     * A reference type here, so it can hold null.
     */
    public final Color tint;
    public final boolean showDivider;
    public final boolean showIcon;
    public final boolean active;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * These three words, like intArg2 and intArg3, go to both routines unchanged, with no bit
     * forced on here.
     */
    public final int intArg1;
    public final int intArg2;
    public final int intArg3;

    /**
     * variant is last in the parameter list but assigned first. 0 selects
     * invokeDocumentDetailsItem, and any other value selects renderDocumentDetailsItem.
     */
    public DocumentDetailsItemComposable(
        Modifier modifier, String title, kotlin.jvm.functions.Function2 content, String subtitle,
        long durationMs, boolean expand, boolean emphasis, String note,
        Color tint, boolean showDivider, boolean showIcon, boolean active,
        kotlin.jvm.functions.Function0 onClick, int intArg1, int intArg2, int intArg3,
        int variant
    ) {
        this.variant = variant;
        this.modifier = modifier;
        this.title = title;
        this.content = content;
        this.subtitle = subtitle;
        this.durationMs = durationMs;
        this.expand = expand;
        this.emphasis = emphasis;
        this.note = note;
        this.tint = tint;
        this.showDivider = showDivider;
        this.showIcon = showIcon;
        this.active = active;
        this.onClick = onClick;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
        this.intArg3 = intArg3;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // arg1 is cast to Composer and arg2 to Integer; a mismatched type throws
        // ClassCastException before either routine runs.
        switch (variant) {
            case 0:
                return DocumentDetailsItemKt.invokeDocumentDetailsItem(
                    modifier, title, content, subtitle, durationMs, expand,
                    emphasis, note, tint, showDivider, showIcon, active,
                    onClick, intArg1, intArg2, intArg3, (Composer) arg1, (Integer) arg2
                );
            // Any variant other than 0, negatives included, lands here.
            default:
                return DocumentDetailsItemKt.renderDocumentDetailsItem(
                    modifier, title, content, subtitle, durationMs, expand,
                    emphasis, note, tint, showDivider, showIcon, active,
                    onClick, intArg1, intArg2, intArg3, (Composer) arg1, (Integer) arg2
                );
        }
    }
}
