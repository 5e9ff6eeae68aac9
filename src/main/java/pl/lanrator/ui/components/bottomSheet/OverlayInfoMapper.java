/*
 * Returns a copy of an overlay info with its fourth copy argument set to true and every other
 * component carried over unchanged.
 */
package pl.lanrator.ui.components.bottomSheet;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.base.HurtOverlayInfo;

public final class OverlayInfoMapper implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        HurtOverlayInfo info = (HurtOverlayInfo) p0;
        return info.copy(info.getId(), info.getView(), info.getType(), true, info.getOverlayToken(), info.getContent());
    }
}
