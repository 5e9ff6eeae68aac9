/*
 * Captures every argument of the text-with-icon composable so it can be rerun later as a
 * Function2. Invoke casts its two arguments to a Composer and an Integer and passes them after the
 * fourteen stored values, which keep constructor order. It returns the callee's result.
 */
package pl.lanrator.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.HurtTextWithIconKt;
import pl.lanrator.ui.components.tooltip.TooltipPopupOptions;

public final class TextWithIconComposable implements Function2 {
	public final Modifier modifier;
	public final String text;
	public final TextStyle textStyle;
	public final int maxLines;
	public final TextUnit fontSize;
	public final long color;
	public final int overflow;
	public final boolean clickable;
	public final String contentDescription;
	/**
	 * A boxed Long, so it may hold null; it is passed through without unboxing.
	 */
	public final Long durationMillis;
	public final TooltipPopupOptions tooltipOptions;
	/**
	 * The three changed ints are forwarded without modification here, unlike the callers that OR
	 * in bit 0 before updateChangedFlags.
	 */
	public final int changedFirst;
	public final int changedSecond;
	public final int changedThird;

	public TextWithIconComposable(Modifier modifier, String text, TextStyle textStyle, int maxLines, TextUnit fontSize, long color, int overflow, boolean clickable, String contentDescription, Long durationMillis, TooltipPopupOptions tooltipOptions, int changedFirst, int changedSecond, int changedThird) {
		this.modifier = modifier;
		this.text = text;
		this.textStyle = textStyle;
		this.maxLines = maxLines;
		this.fontSize = fontSize;
		this.color = color;
		this.overflow = overflow;
		this.clickable = clickable;
		this.contentDescription = contentDescription;
		this.durationMillis = durationMillis;
		this.tooltipOptions = tooltipOptions;
		this.changedFirst = changedFirst;
		this.changedSecond = changedSecond;
		this.changedThird = changedThird;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// A null second argument throws NullPointerException when unboxed.
		int changed = (Integer) obj2;
		return HurtTextWithIconKt.recomposeTextWithIcon(this.modifier, this.text, this.textStyle, this.maxLines, this.fontSize, this.color, this.overflow, this.clickable, this.contentDescription, this.durationMillis, this.tooltipOptions, this.changedFirst, this.changedSecond, this.changedThird, composer, changed);
	}
}
