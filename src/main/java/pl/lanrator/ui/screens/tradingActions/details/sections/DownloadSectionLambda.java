package pl.lanrator.ui.screens.tradingActions.details.sections;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DownloadSectionLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The download's onFinished in DownloadSection is an empty lambda.
        return Unit.INSTANCE;
    }
}
