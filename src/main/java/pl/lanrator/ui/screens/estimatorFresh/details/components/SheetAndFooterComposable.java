/*
 * Replays one of two composables as a Function2 invoked with a Composer and an Integer. Kind 0
 * renders the estimator-fresh details sheet from a header, a HeaderScrollState and a Function1.
 * Kind 1 renders the contact-with-us footer from a click action, a text and a clickable text.
 * Three Object fields carry different types per kind; the matching constructor sets them and
 * invoke casts them back. Both branches forward changedFirst, changedSecond and the Integer
 * unchanged and return the callee's result.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fendedex.fenix.v2.presentation.base.FenixContactWithUsFooterKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.estimatorFresh.EstimatorFreshHeader;
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState;

public final class SheetAndFooterComposable implements Function2 {
	public final int kind;
	public final Modifier modifier;
	public final boolean enabled;
	public final float dimension;
	public final int changedFirst;
	public final int changedSecond;
	/**
	 * These three fields hold a header, scroll state and Function1 for kind 0, but a Function0 and
	 * two strings for kind 1. If they do not match kind, invoke throws ClassCastException.
	 */
	public final Object headerOrCallback;
	public final Object scrollStateOrText;
	public final Object onScrollOrSubtitle;

	public SheetAndFooterComposable(Modifier modifier, boolean enabled, Function0 onTextClick, String text, String clickableText, float dimension, int changedFirst, int changedSecond) {
		this.kind = 1;
		this.modifier = modifier;
		this.enabled = enabled;
		this.headerOrCallback = onTextClick;
		this.scrollStateOrText = text;
		this.onScrollOrSubtitle = clickableText;
		this.dimension = dimension;
		this.changedFirst = changedFirst;
		this.changedSecond = changedSecond;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				Composer composer = (Composer) obj;
				int intValue = (Integer) obj2;
				// The sheet receives dimension before enabled, while the footer below takes
				// enabled before its strings, so argument order differs between the branches.
				return EstimatorFreshDetailSheetKt.renderDetailsSheet(this.modifier, (EstimatorFreshHeader) this.headerOrCallback, (HeaderScrollState) this.scrollStateOrText, (Function1) this.onScrollOrSubtitle, this.dimension, this.enabled, this.changedFirst, this.changedSecond, composer, intValue);
			default:
				Composer composer2 = (Composer) obj;
				int intValue2 = (Integer) obj2;
				return FenixContactWithUsFooterKt.recomposeFenixFooterUI(this.modifier, this.enabled, (Function0) this.headerOrCallback, (String) this.scrollStateOrText, (String) this.onScrollOrSubtitle, this.dimension, this.changedFirst, this.changedSecond, composer2, intValue2);
		}
	}

	public SheetAndFooterComposable(Modifier modifier, EstimatorFreshHeader estimatorFreshHeader, HeaderScrollState headerScrollState, Function1 onStateChange, float dimension, boolean enabled, int changedFirst, int changedSecond) {
		this.kind = 0;
		this.modifier = modifier;
		this.headerOrCallback = estimatorFreshHeader;
		this.scrollStateOrText = headerScrollState;
		this.onScrollOrSubtitle = onStateChange;
		this.dimension = dimension;
		this.enabled = enabled;
		this.changedFirst = changedFirst;
		this.changedSecond = changedSecond;
	}
}
