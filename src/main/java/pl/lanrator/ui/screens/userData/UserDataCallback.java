/*
 * Exposes eleven user-data screen actions as no-argument callbacks over one view model. The kind
 * fixed at construction selects which view-model method runs, and every branch returns Unit.
 */
package pl.lanrator.ui.screens.userData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.userData.UserDataViewModel;

public final class UserDataCallback implements Function0 {
	public final int kind;
	public final UserDataViewModel viewModel;

	public UserDataCallback(UserDataViewModel userDataViewModel, int kind) {
		this.kind = kind;
		this.viewModel = userDataViewModel;
	}

	@Override
	public final Object invoke() {
		// Kinds 0 to 9 each have their own case, and 10 or any other value, negative included,
		// calls onLogoutClick. Kind 1 calls logout directly, while kind 0 hides the logout alert.
		switch (this.kind) {
			case 0:
				this.viewModel.hideLogoutAlert();
				return Unit.INSTANCE;
			case 1:
				this.viewModel.logout();
				return Unit.INSTANCE;
			case 2:
				this.viewModel.openChangePassword();
				return Unit.INSTANCE;
			case 3:
				this.viewModel.openChangePersonalInfo();
				return Unit.INSTANCE;
			case 4:
				this.viewModel.openCurrentContractor();
				return Unit.INSTANCE;
			case 5:
				this.viewModel.openPayerDetails();
				return Unit.INSTANCE;
			case 6:
				this.viewModel.openResponsibleDepartment();
				return Unit.INSTANCE;
			case 7:
				this.viewModel.openAdditionalPaymentTerms();
				return Unit.INSTANCE;
			case 8:
				this.viewModel.onRodoClick();
				return Unit.INSTANCE;
			case 9:
				this.viewModel.openDeleteAccount();
				return Unit.INSTANCE;
			default:
				this.viewModel.onLogoutClick();
				return Unit.INSTANCE;
		}
	}
}
