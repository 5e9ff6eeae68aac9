package pl.lanrator.ui.screens.tradingActions.details.sections;

import kotlin.jvm.functions.Function0;

public final class DownloadSectionLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DownloadSectionKt$DownloadSection$2$1$1$1$1.invoke$lambda$1$lambda$0$lambda$0();
    }
}
