/*
 * Adapts one-argument Compose callbacks for text, focus and toggle inputs. Each kind casts the
 * incoming value to a Boolean, TextFieldValue or FocusState, writes a derived value into the
 * shared MutableState and forwards a value to the wrapped callback. Kinds differ in the cast, in
 * whether state or callback is updated first, and in whether a null callback is tolerated. Every
 * branch returns Unit.
 */
package pl.lanrator.ui;

import com.fendedex.fenix.v2.presentation.components.phoneInput.FenixPhoneNumberInputState;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.fendedex.fenix.v2.presentation.base.FenixPasswordInputKt;
import com.fendedex.fenix.v2.presentation.base.FenixTextInputKt;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.components.FenixDataInputKt;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.components.design.HurtSearchEditFieldKt;
import pl.lanrator.ui.screens.basket.components.header.search.BasketSearchBarWithStateKt;
import pl.lanrator.ui.screens.promotions.components.list.SearchHeaderKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.productSectionComponents.ProductsSheetExpandableKt;

public final class TextInputCallback implements Function1 {
    // Selects which handler the invocation is dispatched to
    public final int kind;
    /**
     * Written on every invoke, and what it holds depends on kind: a Boolean for 0, 2, 4, 5 and the
     * default, a TextFieldValue for 1, and FenixPhoneNumberInputState.MODIFIED for 3.
     */
    public final MutableState mutableState;
    /**
     * May be null for kinds 1, 4 and 5, which check it before calling. Kinds 0, 2, 3 and the
     * default call it directly, so it must be non-null for them.
     */
    public final Function1 callback;

    /**
     * Fixed at kind 1, meaning obj must be a TextFieldValue, stored in the state and passed to the
     * callback (FenixDataInput's value change).
     */
    public TextInputCallback(MutableState mutableState, Function1 function1) {
        this.kind = 1;
        this.mutableState = mutableState;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 notifies the callback before updating state, the reverse of kind 2. A
                // callback that reads the state therefore still sees the previous value.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.callback.invoke(Boolean.valueOf(booleanValue));
                this.mutableState.setValue(Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = this.callback;
                TextFieldValue it = (TextFieldValue) obj;
                this.mutableState.setValue(it);
                if (function1 != null) function1.invoke(it);
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                this.mutableState.setValue(Boolean.valueOf(booleanValue2));
                this.callback.invoke(Boolean.valueOf(booleanValue2));
                return Unit.INSTANCE;
            case 3:
                MutableState state = this.mutableState;
                TextFieldValue it2 = (TextFieldValue) obj;
                this.callback.invoke(it2);
                // Forwards the typed text but stores a fixed marker rather than the text, so the
                // state records only that the phone input was edited. Typing one digit moves it to
                // MODIFIED, and later edits set the same value again.
                state.setValue(FenixPhoneNumberInputState.MODIFIED);
                return Unit.INSTANCE;
            case 4:
                MutableState state2 = this.mutableState;
                FocusState it3 = (FocusState) obj;
                // Reduces the FocusState to its isFocused flag, stores it, then passes the same
                // flag to the callback when one is present.
                state2.setValue(Boolean.valueOf(it3.isFocused()));
                if (this.callback != null) this.callback.invoke(Boolean.valueOf(it3.isFocused()));
                return Unit.INSTANCE;
            case 5:
                MutableState state3 = this.mutableState;
                FocusState it4 = (FocusState) obj;
                state3.setValue(Boolean.valueOf(it4.isFocused()));
                if (this.callback != null) this.callback.invoke(Boolean.valueOf(it4.isFocused()));
                return Unit.INSTANCE;
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                this.mutableState.setValue(Boolean.valueOf(booleanValue3));
                this.callback.invoke(Boolean.valueOf(booleanValue3));
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor for every kind. Its order is callback, state, kind, unlike the kind-1
     * constructor. kind is not range-checked, so values above 5 take the default branch.
     */
    public TextInputCallback(Function1 function1, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.mutableState = mutableState;
    }
}
