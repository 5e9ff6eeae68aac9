/*
 * Maps one argument through one of two capture-free lambda bodies chosen by ordinal. Ordinal 0
 * takes a basket error result and any other value takes an Offset, so the argument's runtime type
 * must match the branch.
 */
package pl.lanrator.ui.base;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

import pl.lanrator.domain.basket.repository.BasketOperationResult;

public final class ErrorOrOffsetMapper implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int $ordinal;

    public ErrorOrOffsetMapper(int i) {
        this.$ordinal = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.$ordinal) {
            case 0:
                return ClientBudgetTooltipManager$1$2.invoke$lambda$0((BasketOperationResult.Error) p0);
            default:
                return ExtensionsKt$basketDeleteGesture$1$1.invoke$lambda$1((Offset) p0);
        }
    }
}
