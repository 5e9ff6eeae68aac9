/*
 * Two-argument callback bound to one MutableState. caseId picks which static handler receives that
 * state along with both incoming arguments. Cases 0 and 1 take two IntRect values, cases 2 to 4
 * take a HurtCheckboxSource and a Boolean, and any other caseId takes a String and a Boolean. The
 * handler's return value is passed back unchanged.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntRect;

import com.fendedex.fenix.v2.presentation.components.dropdown.FenixDropDownMenuKt;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.design.HurtCheckboxSource;
import pl.lanrator.ui.components.dropdown.ExposedDropdownMenuBoxScope;
import pl.lanrator.ui.screens.basket.summary.components.assortment.AssortmentItemKt;
import pl.lanrator.ui.screens.debug.DebugCategorizedGridLayoutKt;
import pl.lanrator.ui.screens.orderHistory.details.bottomSheets.AddToShoppingListBottomSheetKt;

public final class SwitchFunction2 implements Function2 {
    public final int caseId;
    public final MutableState state;

    public SwitchFunction2(MutableState state, int caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are cast without any checks. A caller passing types that don't match the
        // case gets ClassCastException, and a null Boolean throws NullPointerException when it is
        // unboxed.
        switch (this.caseId) {
            case 0:
                return FenixDropDownMenuKt.onPositionCalculated(this.state, (IntRect) obj, (IntRect) obj2);
            case 1:
                return ExposedDropdownMenuBoxScope.onPositionCalculated(this.state, (IntRect) obj, (IntRect) obj2);
            case 2:
                return AssortmentItemKt.onCheckedChange(this.state, (HurtCheckboxSource) obj, ((Boolean) obj2).booleanValue());
            case 3:
                return AddToShoppingListBottomSheetKt.onItemCheckedChange(this.state, (HurtCheckboxSource) obj, ((Boolean) obj2).booleanValue());
            case 4:
                return AddToShoppingListBottomSheetKt.onAllCheckedChange(this.state, (HurtCheckboxSource) obj, ((Boolean) obj2).booleanValue());
            default:
                return DebugCategorizedGridLayoutKt.onCategoryToggle(this.state, (String) obj, ((Boolean) obj2).booleanValue());
        }
    }
}
