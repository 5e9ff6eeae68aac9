/*
 * Defers work on a captured Koin ParametersHolder until invoke is called. The constructor stores
 * the holder and a selector. Each invoke passes that same holder to one of twelve functions, one
 * in BasketModuleKt and eleven in RestModuleKt, and returns that function's result.
 */
package pl.lanrator.di;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;

import pl.lanrator.di.BasketModuleKt;
import pl.lanrator.di.RestModuleKt;

// Several parameter lambdas merged into one class; the selector picks which one runs.
public final class ParametersModuleResolver implements Function0 {
    public final int selector;
    /**
     * Stored without a null check, so whatever the constructor received, null included, is exactly
     * what the selected function gets.
     */
    public final ParametersHolder holder;

    public ParametersModuleResolver(ParametersHolder holder, int selector) {
        this.selector = selector;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 10 each have a case. For example, 4 calls getHalinaParameters. Selector
        // 11 and all other values, negatives too, call getDefaultParameters.
        switch (selector) {
            case 0:
                return BasketModuleKt.passThroughParameters(holder);
            case 1:
                return RestModuleKt.getCmsParameters(holder);
            case 2:
                return RestModuleKt.getProtocolParameters(holder);
            case 3:
                return RestModuleKt.getSalesRepParameters(holder);
            case 4:
                return RestModuleKt.getHalinaParameters(holder);
            case 5:
                return RestModuleKt.getOnParameters(holder);
            case 6:
                return RestModuleKt.getApiFilesParameters(holder);
            case 7:
                return RestModuleKt.getKnowMoreParameters(holder);
            case 8:
                return RestModuleKt.getPushParameters(holder);
            case 9:
                return RestModuleKt.getApiParameters(holder);
            case 10:
                return RestModuleKt.getMineParameters(holder);
            default:
                return RestModuleKt.getDefaultParameters(holder);
        }
    }
}
