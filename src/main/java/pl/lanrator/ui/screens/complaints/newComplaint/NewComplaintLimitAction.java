/*
 * State transform on NewComplaintsState bound to one stored object. Kind 0 treats that object as
 * an UltraFreshComplaintLimit and passes it to a getUltraFreshInformation helper. Any other kind
 * passes it uncast to a sendComplaint helper.
 */
package pl.lanrator.ui.screens.complaints.newComplaint;

import pl.lanrator.data.complaints.UltraFreshComplaintLimit;

public final class NewComplaintLimitAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public NewComplaintLimitAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // If target is not an UltraFreshComplaintLimit, kind 0 throws ClassCastException
                // here.
                return NewComplaintViewModel$getUltraFreshInformation$1.invokeSuspend$lambda$0((UltraFreshComplaintLimit) this.target, (NewComplaintsState) obj);
            default:
                return NewComplaintViewModel$sendComplaint$1.invokeSuspend$lambda$11$lambda$8(this.target, (NewComplaintsState) obj);
        }
    }
}
