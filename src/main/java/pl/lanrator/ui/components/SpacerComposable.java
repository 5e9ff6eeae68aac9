/*
 * Forwards a stored scope, spacing and changed flags to the SimpleSpacerKt column or row routine
 * when invoked with a Composer and an Integer. Kind 0 selects the column call, and any other kind
 * selects the row call.
 */
package pl.lanrator.ui.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.SimpleSpacerKt;

public final class SpacerComposable implements Function2 {
	public final int kind;
	public final Object scope;
	public final float spacing;
	public final int changedBits;

	/**
	 * The scope must be a ColumnScope when kind is 0 and a RowScope otherwise, or invoke throws
	 * ClassCastException.
	 */
	public SpacerComposable(Object scope, float spacing, int changedBits, int kind) {
		this.kind = kind;
		this.scope = scope;
		this.spacing = spacing;
		this.changedBits = changedBits;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int changed = (Integer) obj2;
		switch (this.kind) {
			case 0:
				return SimpleSpacerKt.invokeColumnSpacer((ColumnScope) this.scope, this.spacing, this.changedBits, composer, changed);
			default:
				return SimpleSpacerKt.invokeRowSpacer((RowScope) this.scope, this.spacing, this.changedBits, composer, changed);
		}
	}
}
