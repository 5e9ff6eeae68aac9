/*
 * A Kotlin Function1 that casts its argument to String and returns the result of the static email
 * mapper.
 */
package com.fendedex.fenix.v1.presentation.password.remind.enterData;

import kotlin.jvm.functions.Function1;

public final class RemindPasswordEmailMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return FenixRemindPasswordEnterDataPage$scheduleMapEmail$1.mapEmail((String) value);
    }
}
