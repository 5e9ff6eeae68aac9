/*
 * Runs one of six no-argument actions chosen by variant, each a static call fed the captured
 * target, argument and flag in the order that call expects. Values 0 to 4 call the two
 * openLeafletScreen helpers, openPromotionKucScreen, invokeOnCheckedChange and invokeOnChecked;
 * any other value calls sheetHeightDp with a Density and a State. Three constructors fill the same
 * fields and differ only in parameter order, and the third fixes variant at 1.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

import com.fendedex.fenix.v2.presentation.base.FenixCheckboxKt;
import com.fendedex.fenix.v2.presentation.base.FenixCheckboxSource;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.tallerio.GetTallerioPagesResponse;
import pl.lanrator.data.tallerio.Leaflet;
import pl.lanrator.data.promotions.modal.PromotionModalKuc;
import pl.lanrator.ui.components.design.HurtCheckboxKt;
import pl.lanrator.ui.components.design.HurtCheckboxSource;
import pl.lanrator.ui.components.design.HurtToastKt;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.tallerio.components.TallerioPagerKt;
import pl.lanrator.ui.screens.tallerio.search.SearchedLeafletKt;
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalKucInformationKt;

public final class LeafletNavigationAction implements Function0 {
    public final int variant;
    public final boolean flag;
    public final Object target;
    public final Object argument;

    public LeafletNavigationAction(int variant, Object target, boolean flag, Object argument) {
        this.variant = variant;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TallerioPagerKt.openLeafletScreen((HurtNavigator) this.target, (Leaflet) this.argument, this.flag);
            case 1:
                // Argument comes before target here, the reverse of case 0, so the
                // GetTallerioPagesResponse belongs in argument and the navigator in target.
                return SearchedLeafletKt.openLeafletScreen((GetTallerioPagesResponse) this.argument, (HurtNavigator) this.target, this.flag);
            case 2:
                return PromotionsModalKucInformationKt.openPromotionKucScreen(this.flag, (HurtNavigator) this.target, (PromotionModalKuc) this.argument);
            case 3:
                return FenixCheckboxKt.invokeOnCheckedChange((Function2) this.target, (FenixCheckboxSource) this.argument, this.flag);
            case 4:
                return HurtCheckboxKt.invokeOnChecked((Function2) this.target, (HurtCheckboxSource) this.argument, this.flag);
            default:
                // Reached for 5 and for any out-of-range variant; target must then be a Density,
                // or the cast fails at call time.
                return HurtToastKt.sheetHeightDp(this.flag, (Density) this.target, (State) this.argument);
        }
    }

    /**
     * Unlike the first constructor, argument must be Serializable at compile time, and variant
     * comes last.
     */
    public LeafletNavigationAction(Object target, Serializable argument, boolean flag, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    public LeafletNavigationAction(GetTallerioPagesResponse response, HurtNavigator navigator, boolean flag) {
        this.variant = 1;
        this.argument = response;
        this.target = navigator;
        this.flag = flag;
    }
}
