package app.ui.providers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalKucInformationKt;

/**
 * Restart lambda for two KUC information composables in the promotions modal that take the same
 * arguments.
 */
public final class PromotionsModalComposable implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final boolean enabled;
    public final String title;
    public final int changedBits;
    public final int defaultBits;
    public final int flag;

    /**
     * The flag is the last of three int arguments, after the changed and default masks; because
     * all three are ints, a misordered call still compiles.
     */
    public PromotionsModalComposable(Modifier modifier, List list, boolean z, String str, int i, int i2, int i3) {
        this.flag = i3;
        this.modifier = modifier;
        this.items = list;
        this.enabled = z;
        this.title = str;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.flag;
        Composer composer = (Composer) obj;
        // The flag picks which composable is recomposed.
        switch (i) {
            case 0:
                // The second argument must be a non-null Integer, since it is unboxed.
                int intValue = ((Integer) obj2).intValue();
                Modifier modifier = this.modifier;
                List list = this.items;
                boolean z = this.enabled;
                String str = this.title;
                int i2 = this.changedBits;
                return PromotionsModalKucInformationKt.firstKucInformationRestart(modifier, list, z, str, i2, this.defaultBits, composer, intValue);
            // Any flag other than 0 recomposes the second variant.
            default:
                int intValue2 = ((Integer) obj2).intValue();
                return PromotionsModalKucInformationKt.secondKucInformationRestart(this.modifier, this.items, this.enabled, this.title, this.changedBits, this.defaultBits, composer, intValue2);
        }
    }
}
