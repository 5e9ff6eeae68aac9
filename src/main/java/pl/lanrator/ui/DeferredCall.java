/*
 * Defers one of three zero-argument calls until invoke, with the arguments captured by whichever
 * constructor was used. Each constructor fixes kind itself, so callers cannot pair a kind with the
 * wrong argument types, and invoke casts the two object fields back to those types.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.viewmodel.factory.AndroidParametersHolder;

import pl.lanrator.ui.components.tabs.Tab;
import pl.lanrator.ui.components.tabs.TabsKt;
import pl.lanrator.ui.screens.dashboard.box.DashboardBoxKt;

public final class DeferredCall implements Function0 {
    // selects which of the merged lambda bodies invoke runs
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final int intArg;

    /**
     * Builds kind 0. For example, new DeferredCall(f, tab, 3) later calls TabsKt.onTabClick(f,
     * tab, 3).
     */
    public DeferredCall(Function2 function2, Tab tab, int i) {
        this.kind = 0;
        this.firstArg = function2;
        this.secondArg = tab;
        this.intArg = i;
    }

    public DeferredCall(AndroidParametersHolder androidParametersHolder, int i, KClass kClass) {
        this.kind = 2;
        this.firstArg = androidParametersHolder;
        this.intArg = i;
        this.secondArg = kClass;
    }

    public DeferredCall(int i, MutableState mutableState, MutableState mutableState2) {
        this.kind = 1;
        this.intArg = i;
        this.firstArg = mutableState;
        this.secondArg = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only the constructors assign kind, and they use only 0, 1 or 2, so the default branch
        // runs only for kind 2.
        switch (this.kind) {
            case 0:
                return TabsKt.onTabClick((Function2) this.firstArg, (Tab) this.secondArg, this.intArg);
            case 1:
                return DashboardBoxKt.onBoxClick(this.intArg, (MutableState) this.firstArg, (MutableState) this.secondArg);
            default:
                return AndroidParametersHolder.b((AndroidParametersHolder) this.firstArg, this.intArg, (KClass) this.secondArg);
        }
    }
}
