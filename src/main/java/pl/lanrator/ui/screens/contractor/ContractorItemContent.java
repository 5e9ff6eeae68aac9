/*
 * Maps a Contractor to whatever one of two mapContractor helpers returns. Selector 0 picks the
 * first helper, and any other value picks the second.
 */
package pl.lanrator.ui.screens.contractor;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.contractor.Contractor;

// Kotlin lambdas: ComposableSingletons$ContractorScreenKt$2 and $lambda$324361421$1
public final class ContractorItemContent implements Function1 {
    public final int selector;

    public ContractorItemContent(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast runs before the switch, so an argument of the wrong type fails for every
        // selector.
        Contractor contractor = (Contractor)object;
        switch (this.selector) {
            case 0: {
                return ComposableSingletons$ContractorScreenKt$2.mapContractor(contractor);
            }
        }
        return ComposableSingletons$ContractorScreenKt$lambda$324361421$1.mapContractor(contractor);
    }
}
