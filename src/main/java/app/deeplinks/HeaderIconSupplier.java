package app.deeplinks;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.navigation.HeaderContentKt;
import pl.lanrator.ui.components.navigation.TitleHeaderIcon;

/**
 * Supplier that returns the primary or secondary title-icon action for the held icon.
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
                return HeaderContentKt.titleIconSecondaryAction(icon);
            case 0: return HeaderContentKt.titleIconPrimaryAction(icon);
        }
    }
}
