package pl.lanrator.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.design.HurtCheckboxSource;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.NewComplaintReportTypeCheckboxKt;
import pl.lanrator.ui.screens.occasions.list.components.OccasionsListCheckBoxKt;

/**
 * Checkbox change lambda shared by two screens; both hand the captured callback the new checked
 * value (the report type's radio only when it becomes checked).
 */
public final class CheckboxChangeAction implements Function2 {
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ int variant;

    public /* synthetic */ CheckboxChangeAction(Function1 function1, int variant) {
        this.variant = variant;
        callback = function1;
    }

    @Override
    public final Object invoke(Object source, Object checked) {
        int variant = this.variant;
        HurtCheckboxSource checkboxSource = (HurtCheckboxSource) source;
        // Unboxed before the switch; a null checked value would throw NullPointerException here.
        boolean isChecked = ((Boolean) checked).booleanValue();
        // Variant 0 is the occasions list; any other value handles complaint report types.
        switch (variant) {
            case 0:
                callback.invoke(Boolean.valueOf(isChecked));
                return Unit.INSTANCE;
            default:
                if (isChecked) {
                    callback.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
