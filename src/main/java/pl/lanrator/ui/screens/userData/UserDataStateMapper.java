package pl.lanrator.ui.screens.userData;

import kotlin.jvm.functions.Function1;

// Shared lambda class; id selects which body runs.
public final class UserDataStateMapper implements Function1 {
    public final int id;

    public UserDataStateMapper(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 and 1 toggle the loader, 2 hides the logout alert; any other id shows it.
        switch (this.id) {
            case 0:
                // The argument must be a UserDataState or the cast throws.
                return UserDataViewModel$getContractor$1.showLoader$lambda$0((UserDataState) obj);
            case 1:
                return UserDataViewModel$getContractor$1.hideLoader$lambda$1((UserDataState) obj);
            case 2:
                return UserDataViewModel$hideLogoutAlert$1.invoke$lambda$0((UserDataState) obj);
            default:
                return UserDataViewModel$showLogoutAlert$1.invoke$lambda$0((UserDataState) obj);
        }
    }
}
