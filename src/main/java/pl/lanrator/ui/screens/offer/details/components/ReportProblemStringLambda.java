package pl.lanrator.ui.screens.offer.details.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The preview's send callback, which ignores the text and does nothing ({}).
 */
public final class ReportProblemStringLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
