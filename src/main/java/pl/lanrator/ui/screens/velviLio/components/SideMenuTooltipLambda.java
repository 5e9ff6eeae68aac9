/*
 * Click handler for the side-menu settings tooltip that captures nothing: id 0 runs onDismissClick
 * and any other id runs onConfirmClick, so two instances with the same id behave the same.
 */
package pl.lanrator.ui.screens.velviLio.components;

import kotlin.jvm.functions.Function0;

public final class SideMenuTooltipLambda implements Function0 {
    // Selects which lambda body invoke() runs
    public final int lambdaId;

    public SideMenuTooltipLambda(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return ComposableSingletons$SideMenuSettingsTooltipKt$1.onDismissClick();
            default:
                return ComposableSingletons$SideMenuSettingsTooltipKt$1.onConfirmClick();
        }
    }
}
