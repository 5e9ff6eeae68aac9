/*
 * Adapts one no-argument Kotlin function to the Function0 interface: invoke runs it once and then
 * returns Unit.INSTANCE. The stored index picks one of thirty branches, cases 0 to 28 plus the
 * default. Every branch runs the same stored action, and the branches differ only in whether they
 * tolerate a null action, so the index matters only for null handling.
 */
package pl.lanrator.ui;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements Function0 {
    /**
     * The same action is run by every case: each is a composable's click or dismiss wrapper that
     * only invokes it (the dialogs with optional callbacks skip a null one).
     */
    public final Function0 action;
    /**
     * Chooses the switch branch in invoke. Only the values 1, 2 and 3 tolerate a null action;
     * every other value, including negatives and anything above 28, calls the action directly.
     */
    public final int index;

    /**
     * Stores both values without checks. A null action paired with an index outside 1 to 3 is
     * accepted here and fails only later, with a NullPointerException when invoke runs.
     */
    public ActionDispatcher(Function0 action, int index) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Whichever branch is taken, the action's own return value is dropped and Unit.INSTANCE is
        // returned, so callers never see what the action returned.
        switch (this.index) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                if (this.action != null) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (this.action != null) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (this.action != null) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            // Reached for any index not listed, for example 29 or -1, and behaves exactly like
            // case 0, including throwing on a null action.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
