package com.fendedex.fenix.v2.presentation.components.bottomSheet;

import com.fendedex.fenix.v2.presentation.components.FenixOverlayInfo;

import kotlin.jvm.functions.Function1;

/**
 * Forwards overlay info from the bottom sheet; an argument of another type throws
 * ClassCastException.
 */
public final class BottomSheetOverlayMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        result = FenixBottomSheetKt$FenixBottomSheet$5$1.handleOverlayInfo((FenixOverlayInfo) obj);
        return result;
    }
}
