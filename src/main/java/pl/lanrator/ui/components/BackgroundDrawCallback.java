/*
 * Draws one of two backgrounds as a callback receiving a DrawScope, with kind fixed by the
 * constructor used. Kind 0 passes alpha and two State objects to HurtRadioButtonKt. Kind 1 passes
 * a MutableState, BottomSheetDimOptions and alpha to the bottom-sheet dim routine.
 */
package pl.lanrator.ui.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.components.bottomSheet.BottomSheetDimOptions;
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetBackgroundKt;

public final class BackgroundDrawCallback implements Function1 {
	public final int kind;
	public final float alpha;
	public final State visibilityState;
	public final Object secondState;

	public BackgroundDrawCallback(MutableState mutableState, BottomSheetDimOptions bottomSheetDimOptions, float alpha) {
		this.kind = 1;
		this.visibilityState = mutableState;
		this.secondState = bottomSheetDimOptions;
		this.alpha = alpha;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				return HurtRadioButtonKt.drawRadioIndicator(this.alpha, this.visibilityState, (State) this.secondState, (DrawScope) obj);
			default:
				// visibilityState is typed State but cast to MutableState here. This holds because
				// only the kind 1 constructor, which takes a MutableState, sets this kind.
				return HighlightorBottomSheetBackgroundKt.drawDimOverlay((MutableState) this.visibilityState, (BottomSheetDimOptions) this.secondState, this.alpha, (DrawScope) obj);
		}
	}

	public BackgroundDrawCallback(float alpha, State state, State state2) {
		this.kind = 0;
		this.alpha = alpha;
		this.visibilityState = state;
		this.secondState = state2;
	}
}
