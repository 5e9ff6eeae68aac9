/*
 * Wraps either a closing-tag step of the trading-actions HTML parser or an update of the scanner
 * camera preview in one two-argument function object. The four stored objects are kept untyped and
 * reinterpreted per mode, and invoke feeds its two arguments into whichever call the mode selects,
 * returning that call's result.
 */
package pl.lanrator.ui.screens.tradingActions.html;

import android.content.Context;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.fendedex.scanner.compose.ScannerCameraState;
import com.fendedex.scanner.compose.ScannerPreviewKt;
import com.fendedex.scanner.compose.ScannerState;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScannerPreviewOrHtmlBinding implements Function2 {
    public final int mode;
    /**
     * The field names fit mode 0 only; in the preview branch these four fields hold the lifecycle
     * owner, the scanner state, a Function1 callback and the camera state, in that order.
     */
    public final Object primaryItems;
    public final Object secondaryItems;
    public final Object tertiaryItems;
    public final Object attributeMap;

    public ScannerPreviewOrHtmlBinding(Object primaryItems, Object secondaryItems, Object tertiaryItems, Object attributeMap, int mode) {
        this.mode = mode;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.tertiaryItems = tertiaryItems;
        this.attributeMap = attributeMap;
    }

    // mode 0 forwards to the HTML parser, any other mode to the scanner camera preview
    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object arg1, Object arg2) {
        return switch (mode) {
            case 0 -> ActionsHtmlParser.handleCloseTag(
                    (ArrayList) primaryItems,
                    (ArrayList) secondaryItems,
                    (ArrayList) tertiaryItems,
                    (LinkedHashMap) attributeMap,
                    (String) arg1, (Boolean) arg2);
            // Here the first argument must be a PreviewView and the second a Context, whereas mode
            // 0 expects a tag String and a Boolean.
            default -> ScannerPreviewKt.updatePreview(
                    (LifecycleOwner) primaryItems,
                    (ScannerState) secondaryItems,
                    (Function1) tertiaryItems,
                    (ScannerCameraState) attributeMap,
                    (PreviewView) arg1, (Context) arg2);
        };
    }
}
