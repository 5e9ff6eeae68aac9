package app.user.data;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.userData.UserDataScreen;
import pl.lanrator.ui.screens.userData.UserDataViewModel;

/**
 * Click callbacks for the user data screen, one per kind; every one acts only on the captured view
 * model.
 */
public final class UserDataCallback implements Function0 {
	public final int kind;
	public final UserDataViewModel viewModel;

	public UserDataCallback(UserDataViewModel userDataViewModel, int kind) {
		this.kind = kind;
		this.viewModel = userDataViewModel;
	}

	@Override
	public final Object invoke() {
		// Kinds 0 to 9 map to fixed actions; 10 or any other value triggers logout click, so new
		// actions must take a new explicit case.
		switch (this.kind) {
			case 0:
				return UserDataScreen.dismissLogoutAlert(this.viewModel);
			case 1:
				return UserDataScreen.confirmLogout(this.viewModel);
			case 2:
				return UserDataViewModel.openChangePassword(this.viewModel);
			case 3:
				return UserDataViewModel.openChangePersonalInfo(this.viewModel);
			case 4:
				return UserDataViewModel.openCurrentContractor(this.viewModel);
			case 5:
				return UserDataViewModel.openPayerDetails(this.viewModel);
			case 6:
				return UserDataViewModel.openResponsibleDepartment(this.viewModel);
			case 7:
				return UserDataViewModel.openAdditionalPaymentTerms(this.viewModel);
			case 8:
				return UserDataViewModel.onRodoClick(this.viewModel);
			case 9:
				return UserDataViewModel.openDeleteAccount(this.viewModel);
			default:
				return UserDataViewModel.onLogoutClick(this.viewModel);
		}
	}
}
