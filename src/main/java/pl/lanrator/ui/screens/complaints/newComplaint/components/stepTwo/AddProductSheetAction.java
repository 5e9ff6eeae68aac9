/*
 * A no-argument action with two untyped slots whose meaning depends on the selector. Selector 0
 * reads them as a CoroutineScope and a BottomSheetState and shows the sheet. Any other value reads
 * them as a List and a MutableState and toggles the dropdown.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

// Kotlin lambdas: NewComplaintStepTwoAddProductKt$NewComplaintStepTwoAddProduct$5
// (showSheetInScope), NewComplaintStepTwoDropdownKt$NewComplaintStepTwoDropdown$4$2 (toggleDropdownIfNotEmpty)
public final class AddProductSheetAction implements Function0 {
    public final int selector;
    /**
     * Cast only at invoke, so a slot type that does not match the selector surfaces as a
     * ClassCastException then, not in the constructor.
     */
    public final Object first;
    public final Object second;

    public AddProductSheetAction(Object object, Object object2, int n) {
        selector = n;
        first = object;
        second = object2;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                return NewComplaintStepTwoAddProductKt$NewComplaintStepTwoAddProduct$5.showSheetInScope(
                        (CoroutineScope)first, (BottomSheetState)second);
            }
        }
        // Reached for every selector except 0, for example 1 or -1.
        return NewComplaintStepTwoDropdownKt$NewComplaintStepTwoDropdown$4$2.toggleDropdownIfNotEmpty(
                (List)first, (MutableState)second);
    }
}
