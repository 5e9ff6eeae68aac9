package pl.lanrator.ui.components.bottomSheet;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.base.HurtOverlayInfo;

/**
 * Stateless mapper that hands a HurtOverlayInfo to the bottom sheet lambda.
 */
public final class OverlayInfoMapper implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return BottomSheetKt$BottomSheet$6$1.invoke$lambda$4$lambda$3((HurtOverlayInfo) p0);
    }
}
