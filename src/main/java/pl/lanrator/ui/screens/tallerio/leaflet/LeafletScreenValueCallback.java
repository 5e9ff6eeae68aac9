package pl.lanrator.ui.screens.tallerio.leaflet;
import pl.lanrator.data.tallerio.LeafletPage;
import pl.lanrator.data.tallerio.LeafletDetail;
import java.util.List;
import android.text.TextUtils;
import kotlin.text.StringsKt;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

/**
 * Two Function1 uses share one captured State. Selector 0 maps a page index to that page's file
 * name from the LeafletDetail held in the state. Any other selector filters page-number text field
 * edits and writes only acceptable ones into the state. For that second use the state must be a
 * MutableState holding a TextFieldValue.
 */
public final class LeafletScreenValueCallback implements Function1 {
    public final State state;
    public final int selector;

    public LeafletScreenValueCallback(State state, int i) {
        this.selector = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // A null page index throws NullPointerException on unboxing.
                // The pager's key: the page's file, or "" while details are missing.
                int page = ((Integer) obj).intValue();
                LeafletDetail details = (LeafletDetail) this.state.getValue();
                List<LeafletPage> pages = details != null ? details.getPages() : null;
                // The index is not bounds-checked, so an index at or past the page count throws
                // IndexOutOfBoundsException. A page whose file is null also yields "".
                String file = pages != null ? pages.get(page).getFile() : null;
                return file != null ? file : "";
            default:
                // The page field takes only a positive number or an empty text.
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                // toIntOrNull gives null for text such as "12a" or digits beyond Int range, and a
                // null number counts as 0 below.
                Integer number = StringsKt.toIntOrNull(textFieldValue.getText());
                // Worked cases: "007" parses to 7 and is accepted, "0" gives 0 and fails the > 0
                // test, "-3" is not digits only, and "99999999999" is digits only but parses to
                // null and is rejected.
                boolean isDigitsOnly = TextUtils.isDigitsOnly(textFieldValue.getText()) && (number != null ? number.intValue() : 0) > 0;
                // An empty text fails the number test but passes here. A rejected edit leaves the
                // state as it was, so the field keeps its previous value.
                if (isDigitsOnly || textFieldValue.getText().isEmpty()) {
                    ((MutableState) this.state).setValue(textFieldValue);
                }
                return Unit.INSTANCE;
        }
    }
}
