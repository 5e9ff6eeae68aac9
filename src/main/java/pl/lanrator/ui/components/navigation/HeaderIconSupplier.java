package pl.lanrator.ui.components.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.navigation.HeaderContentKt;
import pl.lanrator.ui.components.navigation.TitleHeaderIcon;

/**
 * Click action of the held title icon (image or drawable); both kinds run the icon's onClick.
 */
public final class HeaderIconSupplier implements Function0 {
    public final int kind;
    public final TitleHeaderIcon icon;

    public HeaderIconSupplier(TitleHeaderIcon icon, int kind) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public Object invoke() {
        // Kind 0 gives the primary action; every other value gives the secondary action.
        switch (kind) {
            default:
                icon.getOnClick().invoke();
                return Unit.INSTANCE;
            case 0: icon.getOnClick().invoke(); return Unit.INSTANCE;
        }
    }
}
