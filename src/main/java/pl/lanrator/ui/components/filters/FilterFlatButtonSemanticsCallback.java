/*
 * A stateless one-argument callback that casts its argument to SemanticsPropertyReceiver, applies
 * the filter flat button's semantics to it, and returns that call's result.
 */
package pl.lanrator.ui.components.filters;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class FilterFlatButtonSemanticsCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return FilterFlatButtonKt$FilterFlatButtton$2.applySemantics((SemanticsPropertyReceiver) obj);
    }
}
