/*
 * Reruns one of five detail-row composables with a captured label, modifier and three-argument
 * content lambda, as a Function2 called with a Composer and an Integer. The kind passed to the
 * constructor picks the row. Kind 0 picks the estimator-fresh row, kinds 1 to 3 the deal-details,
 * product-information and fresh-fruit rows, and any other value the fresh-meat row. Every branch
 * sets bit 0 of changedFirst before updateChangedFlags and returns Unit rather than a callee
 * result.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.lanrator.ui.screens.deals.components.details.DealDetailsRowsKt;
import pl.lanrator.ui.screens.deals.components.details.DealProductInformationRowsKt;
import pl.lanrator.ui.screens.deals.components.details.freshFruit.DealFreshFruitDetailsRowsKt;
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshDetailsRowsKt;
import pl.lanrator.ui.screens.estimatorFresh.details.components.EstimatorFreshDetailRowKt;

public final class DealRowsComposable implements Function2 {
	public final int kind;
	public final String text;
	public final Modifier modifier;
	public final Function3 content;
	public final int changedFirst;
	public final int changedSecond;

	public DealRowsComposable(String text, Modifier modifier, Function3 content, int changedFirst, int changedSecond, int kind) {
		this.kind = kind;
		this.text = text;
		this.modifier = modifier;
		this.content = content;
		this.changedFirst = changedFirst;
		this.changedSecond = changedSecond;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Cases 1 and 3 both call a method named DealDetailsRow, so only the owning class tells
		// them apart; keep the imports distinct when editing.
		switch (this.kind) {
			case 0: {
				Composer composer = (Composer) obj;
				int intValue = (Integer) obj2;
				// changedFirst is forwarded as the changed flags and changedSecond as the defaults;
				// swapping changedFirst and changedSecond would mismatch what the callee expects.
				EstimatorFreshDetailRowKt.EstimatorFreshDetailsRow(this.text, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFirst | 1), this.changedSecond);
				return Unit.INSTANCE;
			}
			case 1: {
				Composer composer = (Composer) obj;
				int intValue = (Integer) obj2;
				// With changedFirst 0 the row receives updateChangedFlags(1), and with
				// changedFirst 4 it receives updateChangedFlags(5).
				DealDetailsRowsKt.DealDetailsRow(this.text, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFirst | 1), this.changedSecond);
				return Unit.INSTANCE;
			}
			case 2: {
				Composer composer = (Composer) obj;
				int intValue = (Integer) obj2;
				DealProductInformationRowsKt.DealProductInformationRow(this.text, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFirst | 1), this.changedSecond);
				return Unit.INSTANCE;
			}
			case 3: {
				Composer composer = (Composer) obj;
				int intValue = (Integer) obj2;
				DealFreshFruitDetailsRowsKt.DealDetailsRow(this.text, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFirst | 1), this.changedSecond);
				return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer) obj;
				int intValue = (Integer) obj2;
				DealFreshDetailsRowsKt.DealDetailsMiWRow(this.text, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFirst | 1), this.changedSecond);
				return Unit.INSTANCE;
			}
		}
	}
}
