/*
 * Static wrappers around newer Android text-layout, input-method and window-back APIs. Each method
 * forwards its arguments to exactly one platform call or constructor. None keeps state or depends
 * on another, so they can be called in any order.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.os.Messenger;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class CompatFactory {

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }


    /**
     * This is only a cast: an object that is not an OnBackInvokedCallback throws
     * ClassCastException here, before it ever reaches registration.
     */
    public static OnBackInvokedCallback asBackInvokedCallback(Object callback) {
        return (android.window.OnBackInvokedCallback) callback;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    /**
     * Passes true for useFallbackLineSpacing and null for the metrics to reuse, so the platform
     * allocates fresh metrics; a null return means the text cannot be laid out as a boring layout.
     */
    public static BoringLayout.Metrics isBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    /**
     * The argument order differs from the constructor: useFallbackLineSpacing comes before
     * ellipsize here but is passed last, after ellipsizedWidth, so swapping them at a call site
     * silently changes behaviour.
     */
    public static BoringLayout createBoringLayout(
            CharSequence text, TextPaint paint, int outerWidth, Layout.Alignment align,
            float spacingMult,
            float spacingAdd, BoringLayout.Metrics metrics,
            boolean includePad, boolean useFallbackLineSpacing, TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth) {
        return new BoringLayout(
                text, paint, outerWidth, align, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing
        );
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    /**
     * Registers at overlay priority, so this callback is invoked ahead of callbacks registered at
     * the default priority.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                callback
        );
    }

    /**
     * Uses the typed getParcelableExtra overload and returns the result as Object; an intent
     * without this extra yields null.
     */
    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

}
