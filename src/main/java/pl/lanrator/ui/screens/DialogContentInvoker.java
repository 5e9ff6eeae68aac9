package pl.lanrator.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.complaints.ComplaintResolution;
import pl.lanrator.data.complaints.ComplaintStatus;
import pl.lanrator.ui.screens.complaints.list.components.ComplaintListItemKt;
import pl.lanrator.ui.screens.orderHistory.details.dialogs.AddToBasketDialogKt;

/**
 * One Function2 shared by two call sites; kind picks which composable to restart, and each generic
 * slot holds a different type per kind, so a slot's cast is only valid for the constructor that
 * set it.
 */
public final class DialogContentInvoker implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function0 action;
    public final Object fifth;
    public final Object sixth;
    public final int number;
    public final long longValue;
    public final String text;
    public final int changedFlags;
    public final int defaultFlags;

    public DialogContentInvoker(int number, long longValue, String text, String first, String second, String third, String fourth, Function0 action, Function0 fifth, Function0 sixth, int changedFlags, int defaultFlags) {
        // Kind 0 is fixed here; invoke casts first to fourth to String and fifth, sixth to
        // Function0, so these must match the arguments passed.
        this.kind = 0;
        this.number = number;
        this.longValue = longValue;
        this.text = text;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.action = action;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public DialogContentInvoker(Modifier modifier, Function0 action, Function1 second, String text, long longValue, ComplaintStatus third, ComplaintResolution fourth, List fifth, List sixth, int number, int changedFlags, int defaultFlags) {
        // Any kind other than 0 takes the default branch, which casts first to Modifier, second to
        // Function1, third and fourth to the complaint types and fifth, sixth to List.
        this.kind = 1;
        this.first = modifier;
        this.action = action;
        this.second = second;
        this.text = text;
        this.longValue = longValue;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.number = number;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                // Argument order must match the target's parameter list exactly, with both flag
                // ints passed through unchanged.
                return AddToBasketDialogKt.c(this.number, this.longValue, this.text, (String) this.first, (String) this.second, (String) this.third, (String) this.fourth, this.action, (Function0) this.fifth, (Function0) this.sixth, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            default:
                int intValue2 = ((Integer) obj2).intValue();
                return ComplaintListItemKt.a((Modifier) this.first, this.action, (Function1) this.second, this.text, this.longValue, (ComplaintStatus) this.third, (ComplaintResolution) this.fourth, (List) this.fifth, (List) this.sixth, this.number, this.changedFlags, this.defaultFlags, (Composer) obj, intValue2);
        }
    }
}
