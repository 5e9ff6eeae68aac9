package pl.lanrator.ui.screens.basket.summary.dialogs;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.basket.summary.AssortmentDetails;

/**
 * Stateless mapper from an AssortmentDetails to a copy without its comment; other argument types
 * fail the cast.
 */
public final class AssortmentCommentsDetailsAction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AssortmentAddCommentsDialogKt$AssortmentAddCommentsDialog$1$3.withoutComment((AssortmentDetails) obj);
    }
}
