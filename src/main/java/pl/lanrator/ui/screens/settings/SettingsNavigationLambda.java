/*
 * Binds a SettingsScreenViewModel to one of two settings navigations that act on a HurtNavigator
 * argument. Tag 0 builds the privacy policy opener for the view model and applies it to the
 * navigator. Any other tag launches the regulation flow.
 */
package pl.lanrator.ui.screens.settings;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class SettingsNavigationLambda implements Function1 {
    public final int classId;
    public final SettingsScreenViewModel viewModel;

    public SettingsNavigationLambda(SettingsScreenViewModel settingsScreenViewModel, int i) {
        this.classId = i;
        this.viewModel = settingsScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Tag 0 returns whatever the opener returns. Only the default branch returns Unit
        // explicitly.
        switch (this.classId) {
            case 0:
                return PrivacyPolicyItemFlowKt.getOpenPrivacyPolicy(this.viewModel).invoke((HurtNavigator) obj);
            default:
                RegulationItemFlow.INSTANCE.launchRegulation(this.viewModel, (HurtNavigator) obj);
                return Unit.INSTANCE;
        }
    }
}
