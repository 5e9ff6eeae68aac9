package com.fendedex.fenix.v2.presentation.components.bottomSheet;

import com.fendedex.fenix.v2.presentation.components.FenixOverlayInfo;

import kotlin.jvm.functions.Function1;

/**
 * Returns the bottom sheet's overlay info as a visible copy; an argument of another type throws
 * ClassCastException.
 */
public final class BottomSheetOverlayMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FenixOverlayInfo info = (FenixOverlayInfo) obj;
        return info.copy(info.getId(), info.getView(), info.getType(), true, info.getContent());
    }
}
