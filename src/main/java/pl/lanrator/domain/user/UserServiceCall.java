/*
 * A no-argument callback that, on each invoke, hands its captured UserServiceImpl to one of three
 * static UserServiceImpl methods picked by the index fixed at construction, and returns that
 * method's result.
 */
package pl.lanrator.domain.user;

import kotlin.jvm.functions.Function0;

import pl.lanrator.domain.user.UserServiceImpl;

public final class UserServiceCall implements Function0 {

    public final int index;

    public final UserServiceImpl service;

    public UserServiceCall(UserServiceImpl userServiceImpl, int i) {
        this.index = i;
        this.service = userServiceImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return UserServiceImpl.lazyInitializer(this.service);
            case 1:
                return UserServiceImpl.lazyFactory(this.service);
            // Every index other than 0 or 1, negatives included, lands here.
            default:
                return UserServiceImpl.lazySupplier(this.service);
        }
    }
}
