package pl.lanrator.ui.screens.salesChannel;

import kotlin.jvm.functions.Function0;

/* Dispatches to one of the dialog preview callbacks, chosen by classId. */
public final class DialogPreviewLambda implements Function0 {
    /**
     * This is fixed at construction and never changes, so each instance always dispatches to the
     * same target.
     */
    public final int classId;
    /**
     * This is passed unchanged to whichever target classId picks. This class never calls it
     * directly.
     */
    public final Function0 function;

    /**
     * The argument order is function first, then id, which is the reverse of the field order. The
     * id is not range-checked.
     */
    public DialogPreviewLambda(Function0 function0, int i) {
        this.classId = i;
        this.function = function0;
    }

    /**
     * classId selects the target; the mapping is positional, so renumbering a case silently swaps
     * which callback a caller gets. Primary and secondary do not follow the case order, for
     * example 0 is secondary but 4 is primary.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ComposableSingletons$DialogPreviewKt$1.invokeSecondaryAction(this.function);
            case 1:
                return ComposableSingletons$DialogPreviewKt$1.invokePrimaryAction(this.function);
            case 2:
                return ComposableSingletons$DialogPreviewKt$2.invokeSecondaryAction(this.function);
            case 3:
                return ComposableSingletons$DialogPreviewKt$2.invokePrimaryAction(this.function);
            case 4:
                return ComposableSingletons$DialogPreviewKt$3.invokePrimaryAction(this.function);
            case 5:
                return ComposableSingletons$DialogPreviewKt$3.invokeSecondaryAction(this.function);
            case 6:
                return ComposableSingletons$DialogPreviewKt$4.invokePrimaryAction(this.function);
            case 7:
                return ComposableSingletons$DialogPreviewKt$5.invokeSecondaryAction(this.function);
            case 8:
                return ComposableSingletons$DialogPreviewKt$5.invokePrimaryAction(this.function);
            case 9:
                return ComposableSingletons$DialogPreviewKt$6.invokePrimaryAction(this.function);
            case 10:
                return ComposableSingletons$DialogPreviewKt$lambda$1349053553$1.invokeTertiaryAction(this.function);
            case 11:
                return ComposableSingletons$DialogPreviewKt$lambda$1349053553$1.invokeSecondaryAction(this.function);
            case 12:
                return ComposableSingletons$DialogPreviewKt$lambda$1349053553$1.invokePrimaryAction(this.function);
            case 13:
                return ComposableSingletons$DialogPreviewKt$lambda$1445623868$1.invokePrimaryAction(this.function);
            case 14:
                return ComposableSingletons$DialogPreviewKt$lambda$1445623868$1.invokeSecondaryAction(this.function);
            case 15:
                return ComposableSingletons$DialogPreviewKt$lambda$1598544371$1.invokeSecondaryAction(this.function);
            case 16:
                return ComposableSingletons$DialogPreviewKt$lambda$1598544371$1.invokePrimaryAction(this.function);
            case 17:
                return ComposableSingletons$DialogPreviewKt$lambda$1900624152$1.invokePrimaryAction(this.function);
            case 18:
                return ComposableSingletons$DialogPreviewKt$lambda$1918476508$1.invokePrimaryAction(this.function);
            case 19:
                return ComposableSingletons$DialogPreviewKt$lambda$2113651015$1.invokePrimaryAction(this.function);
            case 20:
                return ComposableSingletons$DialogPreviewKt$lambda$225336840$1.invokePrimaryAction(this.function);
            case 21:
                return ComposableSingletons$DialogPreviewKt$lambda$225336840$1.invokeSecondaryAction(this.function);
            case 22:
                return ComposableSingletons$DialogPreviewKt$lambda$231039236$1.invokePrimaryAction(this.function);
            case 23:
                return ComposableSingletons$DialogPreviewKt$lambda$26225717$1.invokePrimaryAction(this.function);
            case 24:
                return ComposableSingletons$DialogPreviewKt$lambda$26225717$1.invokeSecondaryAction(this.function);
            case 25:
                return ComposableSingletons$DialogPreviewKt$lambda$550002376$1.invokeSecondaryAction(this.function);
            case 26:
                return ComposableSingletons$DialogPreviewKt$lambda$550002376$1.invokePrimaryAction(this.function);
            case 27:
                return ComposableSingletons$DialogPreviewKt$lambda$623734160$1.invokePrimaryAction(this.function);
            // Any classId outside 0 to 27, negatives included, lands here instead of failing. A
            // caller passing a wrong id therefore gets this callback with no error.
            default:
                return ComposableSingletons$DialogPreviewKt$lambda$763806119$1.invokePrimaryAction(this.function);
        }
    }
}
