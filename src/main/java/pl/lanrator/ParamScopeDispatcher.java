/*
 * Wraps five two-argument calls in one Kotlin Function2 that also captures a boolean. The
 * constructor fixes flag and index. Each invoke casts its two arguments to the types the chosen
 * call expects and passes flag in front of them. Indices 0 to 2 expect a Koin Scope and
 * ParametersHolder, index 3 an Integer and a String, and every other index a Scanner and
 * ScanResult.
 */
package pl.lanrator;

import com.fendedex.scanner.core.ScanResult;
import com.fendedex.scanner.core.Scanner;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import pl.lanrator.di.RestModuleKt;
import pl.lanrator.di.SyncKoinModuleKt;
import pl.lanrator.di.UserModuleKt;
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState;
import pl.lanrator.ui.screens.scanner.ScannerViewModel;

// Lambdas capturing one boolean, merged into one class; the index picks which one runs.
public final class ParamScopeDispatcher implements Function2 {
    public final int index;
    public final boolean flag;

    public ParamScopeDispatcher(boolean flag, int index) {
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Casts happen only inside the chosen case, so the argument types a caller must pass
        // depend on the index. For example, handing a Scope to index 3 throws ClassCastException
        // before any call is made.
        switch (index) {
            case 0:
                Scope scope = (Scope) o;
                ParametersHolder holder = (ParametersHolder) o1;
                return RestModuleKt.getOkHttpClient(flag, scope, holder);
            case 1:
                scope = (Scope) o;
                holder = (ParametersHolder) o1;
                return SyncKoinModuleKt.provideSyncService(flag, scope, holder);
            case 2:
                scope = (Scope) o;
                holder = (ParametersHolder) o1;
                return UserModuleKt.userService(flag, scope, holder);
            case 3:
                // Auto-unboxing means a null first argument throws NullPointerException here,
                // before selectionTextForCount is reached.
                int intValue = (Integer) o;
                String s = (String) o1;
                return FilterSearchableListState.selectionTextForCount(flag, intValue, s);
            // Any index outside 0 to 3, such as 4, 9 or -1, falls through to this Scanner branch.
            default:
                Scanner scanner = (Scanner) o;
                ScanResult result = (ScanResult) o1;
                return ScannerViewModel.filterByArea(flag, scanner, result);
        }
    }
}
