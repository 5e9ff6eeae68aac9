/*
 * Holds one of five single-argument callbacks in a single class. The constructor records caseId,
 * four untyped slots and a flag. invoke casts the slots to the types the chosen case needs and
 * passes them, with the incoming argument, to a static function. Cases 0 and 2 receive a
 * ContentDrawScope, case 1 a SemanticsPropertyReceiver, case 3 a LazyListScope, and any other
 * caseId a TextLayoutResult. What each slot means depends entirely on caseId, so the constructor
 * used must fill the slots the way that case reads them.
 */
package pl.lanrator.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.LayoutDirection;

import com.fendedex.fenix.v2.presentation.components.dropdown.FenixScrollbarDefaults;
import com.fendedex.fenix.v2.presentation.components.dropdown.FenixSimpleVerticalScrollbarsKt;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.lanrator.ui.base.HurtScrollbarDefaults;
import pl.lanrator.ui.base.SimpleVerticalScrollbarKt;
import pl.lanrator.ui.components.design.FontSizeRange;
import pl.lanrator.ui.components.design.HurtAutoResizeTextKt;
import pl.lanrator.ui.components.dropdown.ExposedDropdownMenuKt;
import pl.lanrator.ui.screens.debug.DebugCategorizedGridLayoutKt;

/** Single-argument callback; the meaning of the captured values depends on {@code caseId}. */
public final class SwitchFunction1Scrollbar implements Function1 {
    public final int caseId;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * In this general constructor caseId comes first and flag last, unlike the other two
     * constructors. Each slot must hold the type the chosen case casts it to, or invoke throws
     * ClassCastException.
     */
    public SwitchFunction1Scrollbar(int caseId, Object first, Object second, Object third, Object fourth, boolean flag) {
        this.caseId = caseId;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fills the slots in the order cases 0 and 2 read them: scroll state, spec, layout direction,
     * then State. spec is typed Object because case 0 casts it to FenixScrollbarDefaults.Spec and
     * case 2 casts it to HurtScrollbarDefaults.Spec.
     */
    public SwitchFunction1Scrollbar(ScrollState scrollState, Object spec, boolean flag, LayoutDirection layoutDirection, State state, int caseId) {
        this.caseId = caseId;
        this.first = scrollState;
        this.second = spec;
        this.flag = flag;
        this.third = layoutDirection;
        this.fourth = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return FenixSimpleVerticalScrollbarsKt.invokeDrawWithContent((ScrollState) this.first, (FenixScrollbarDefaults.Spec) this.second, this.flag, (LayoutDirection) this.third, (State) this.fourth, (ContentDrawScope) obj);
            case 1:
                // In this case three slots hold Strings and the fourth holds a Function0, which
                // only the general constructor can supply.
                return ExposedDropdownMenuKt.applySemantics(this.flag, (String) this.first, (String) this.second, (String) this.third, (Function0) this.fourth, (SemanticsPropertyReceiver) obj);
            case 2:
                return SimpleVerticalScrollbarKt.drawScrollStateScrollbar((ScrollState) this.first, (HurtScrollbarDefaults.Spec) this.second, this.flag, (LayoutDirection) this.third, (State) this.fourth, (ContentDrawScope) obj);
            case 3:
                return DebugCategorizedGridLayoutKt.buildCategorizedList((Map) this.first, this.flag, (MutableState) this.second, (Function2) this.third, (Function3) this.fourth, (LazyListScope) obj);
            default:
                // Reached for caseId 4 and for any value outside 0 to 3. Here the first slot must
                // be a Function1, the second a FontSizeRange and the last two mutable states.
                return HurtAutoResizeTextKt.onTextLayout(this.flag, (Function1) this.first, (FontSizeRange) this.second, (MutableState) this.third, (MutableFloatState) this.fourth, (TextLayoutResult) obj);
        }
    }

    /**
     * Always builds a case-3 instance, with the map in the first slot, the state in the second and
     * the two functions in the third and fourth.
     */
    public SwitchFunction1Scrollbar(Map map, boolean flag, MutableState mutableState, Function2 function2, Function3 function3) {
        this.caseId = 3;
        this.first = map;
        this.flag = flag;
        this.second = mutableState;
        this.third = function2;
        this.fourth = function3;
    }
}
