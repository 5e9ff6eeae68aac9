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
        // The argument must be a UserDataState or the cast throws.
        UserDataState s = (UserDataState) obj;
        switch (this.id) {
            case 0:
                return s.copy(true, s.getStaticUserDataActions(), s.getAccountActions(), s.getLogout(), s.getShowLogoutAlert(), s.getRodo(), s.isSalesRepresentative());
            case 1:
                return s.copy(false, s.getStaticUserDataActions(), s.getAccountActions(), s.getLogout(), s.getShowLogoutAlert(), s.getRodo(), s.isSalesRepresentative());
            case 2:
                return s.copy(s.getLoading(), s.getStaticUserDataActions(), s.getAccountActions(), s.getLogout(), false, s.getRodo(), s.isSalesRepresentative());
            default:
                return s.copy(s.getLoading(), s.getStaticUserDataActions(), s.getAccountActions(), s.getLogout(), true, s.getRodo(), s.isSalesRepresentative());
        }
    }
}
