/*
 * Wraps a no-argument callback as a Kotlin Function0 that returns Unit. The constructor stores the
 * callback and an integer tag, and invoke switches on the tag. Every branch, including the
 * default, runs the stored callback once and returns Unit.INSTANCE, so the result is the same for
 * any tag.
 */
package pl.lanrator.ui.screens.salesChannel;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/* Dispatches to one of the dialog preview callbacks, chosen by classId. */
public final class DialogPreviewLambda implements Function0 {
    /**
     * Integer tag fixed at construction. Cases 0 to 27 are listed explicitly, and any other value,
     * negative or larger than 27, lands in the default branch.
     */
    public final int classId;
    /**
     * Every preview callback classId can pick just calls this, so each case runs it.
     */
    public final Function0 function;

    /**
     * The callback comes first and the tag second. The callback is stored without a null check, so
     * a null callback only shows up when invoke runs and the call on it throws
     * NullPointerException.
     */
    public DialogPreviewLambda(Function0 function0, int i) {
        this.classId = i;
        this.function = function0;
    }

    /**
     * classId names the preview callback (primary, secondary or tertiary of a dialog preview);
     * each of them only runs the function.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: a tag of 5 and a tag of 99 both end with the callback run once and Unit
        // returned. Whatever the callback itself returns is discarded. An exception thrown by the
        // callback propagates out of invoke, and no value is returned.
        switch (this.classId) {
            case 0:
                this.function.invoke();
                return Unit.INSTANCE;
            case 1:
                this.function.invoke();
                return Unit.INSTANCE;
            case 2:
                this.function.invoke();
                return Unit.INSTANCE;
            case 3:
                this.function.invoke();
                return Unit.INSTANCE;
            case 4:
                this.function.invoke();
                return Unit.INSTANCE;
            case 5:
                this.function.invoke();
                return Unit.INSTANCE;
            case 6:
                this.function.invoke();
                return Unit.INSTANCE;
            case 7:
                this.function.invoke();
                return Unit.INSTANCE;
            case 8:
                this.function.invoke();
                return Unit.INSTANCE;
            case 9:
                this.function.invoke();
                return Unit.INSTANCE;
            case 10:
                this.function.invoke();
                return Unit.INSTANCE;
            case 11:
                this.function.invoke();
                return Unit.INSTANCE;
            case 12:
                this.function.invoke();
                return Unit.INSTANCE;
            case 13:
                this.function.invoke();
                return Unit.INSTANCE;
            case 14:
                this.function.invoke();
                return Unit.INSTANCE;
            case 15:
                this.function.invoke();
                return Unit.INSTANCE;
            case 16:
                this.function.invoke();
                return Unit.INSTANCE;
            case 17:
                this.function.invoke();
                return Unit.INSTANCE;
            case 18:
                this.function.invoke();
                return Unit.INSTANCE;
            case 19:
                this.function.invoke();
                return Unit.INSTANCE;
            case 20:
                this.function.invoke();
                return Unit.INSTANCE;
            case 21:
                this.function.invoke();
                return Unit.INSTANCE;
            case 22:
                this.function.invoke();
                return Unit.INSTANCE;
            case 23:
                this.function.invoke();
                return Unit.INSTANCE;
            case 24:
                this.function.invoke();
                return Unit.INSTANCE;
            case 25:
                this.function.invoke();
                return Unit.INSTANCE;
            case 26:
                this.function.invoke();
                return Unit.INSTANCE;
            case 27:
                this.function.invoke();
                return Unit.INSTANCE;
            // Any tag outside 0 to 27 takes this branch, with exactly the same effect as the
            // numbered cases.
            default:
                this.function.invoke();
                return Unit.INSTANCE;
        }
    }
}
