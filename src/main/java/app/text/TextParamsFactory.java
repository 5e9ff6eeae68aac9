/*
 * Starts a new PrecomputedText.Params.Builder from a TextPaint; each call makes a fresh builder.
 */
package app.text;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class TextParamsFactory {
    public static PrecomputedText.Params.Builder newBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
