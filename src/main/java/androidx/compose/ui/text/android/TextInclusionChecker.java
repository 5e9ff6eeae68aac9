/*
 * Adapts a Kotlin two-argument function into the platform's Layout.TextInclusionStrategy. Each
 * isSegmentInside query passes the stored function and both rectangles to AndroidLayoutApi34.a and
 * returns its answer.
 */
package androidx.compose.ui.text.android;

import android.graphics.RectF;
import android.text.Layout;

import kotlin.jvm.functions.Function2;

public final class TextInclusionChecker implements Layout.TextInclusionStrategy {

    public final Function2 checker;

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF rectF1) {
        return AndroidLayoutApi34.a(checker, rectF, rectF1);
    }

    public TextInclusionChecker(Function2 checker) {
        this.checker = checker;
    }
}
