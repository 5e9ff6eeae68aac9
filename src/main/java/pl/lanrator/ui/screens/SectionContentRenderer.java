/*
 * Compose restart callback that re-runs one of five label-and-description composables, picked by
 * the selector, passing the two stored strings and the stored flags. The composer cast and the
 * unboxing of the changed value happen before the switch, so a wrong argument type fails the same
 * way for every selector.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.basket.components.BasketSummarySectionKt;
import pl.lanrator.ui.screens.clientBudget.components.MonthlyClientBudgetPeriodKt;
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.HallEmailAndPhoneDetailsKt;
import pl.lanrator.ui.screens.userData.additionalPaymentTerms.components.AdditionalPaymentTermsDescriptionKt;
import pl.lanrator.ui.screens.userData.components.TooltipWithIncomingDataKt;

// Recomposition callback shared by several two-text composables; the selector picks the target.
public final class SectionContentRenderer implements Function2{
    public final String label;
    public final String description;
    public final int flags;
    public final int selector;
    /**
     * Callers pass flags and selector ahead of the two strings.
     */
    public SectionContentRenderer(int flags, int selector, String label, String description) {
        this.selector = selector;
        this.label = label;
        this.description = description;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer)composerValue;
        // A null changed value throws NullPointerException on unboxing.
        int changed = (Integer)changedValue;
        // Mapping: 0 hall email and phone details, 1 budget-period data row, 2 payment-terms
        // description, 3 tooltip, and anything else, such as 4, the basket summary row.
        switch (this.selector) {
            default: {
                // Bit 0 is set on the stored flags before updateChangedFlags; flags 4 becomes 5.
                BasketSummarySectionKt.SummaryBasketRow(this.label, this.description, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                TooltipWithIncomingDataKt.TooltipWithIncomingData(this.label, this.description, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                AdditionalPaymentTermsDescriptionKt.AdditionalPaymentTermsDescription(this.label, this.description, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                MonthlyClientBudgetPeriodKt.DataRow(this.label, this.description, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 0: {
                HallEmailAndPhoneDetailsKt.HallEmailAndPhoneDetails(this.label, this.description, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
