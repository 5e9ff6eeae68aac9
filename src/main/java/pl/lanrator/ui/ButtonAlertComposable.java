/*
 * Replays one of two composable calls with arguments captured earlier, as a Function2 that
 * receives a Composer and an Integer of changed flags. The constructor used fixes kind. Kind 0
 * calls FlatButtonWithNumberKt with padding values and a basket step, and kind 1 calls AlertKt
 * with a painter and a label. The shared paddingOrPainter and stepOrLabel fields hold different
 * types per kind and are cast back in invoke. They match only because each constructor sets kind
 * together with them.
 */
package pl.lanrator.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.FlatButtonWithNumberKt;
import pl.lanrator.ui.screens.alerts.components.AlertKt;
import pl.lanrator.ui.screens.basket.data.BasketStep;

public final class ButtonAlertComposable implements Function2 {
	public final int kind;
	public final Modifier modifier;
	public final long backgroundColor;
	public final long contentColor;
	public final int changedFirst;
	public final int changedSecond;
	public final Object paddingOrPainter;
	public final Object stepOrLabel;

	public ButtonAlertComposable(Modifier modifier, Painter painter, String label, long backgroundColor, long contentColor, int changedFirst, int changedSecond) {
		this.kind = 1;
		this.modifier = modifier;
		this.paddingOrPainter = painter;
		this.stepOrLabel = label;
		this.backgroundColor = backgroundColor;
		this.contentColor = contentColor;
		this.changedFirst = changedFirst;
		this.changedSecond = changedSecond;
	}

	/**
	 * The Integer argument is unboxed, so a null second argument throws NullPointerException. It
	 * is passed on after changedFirst and changedSecond, which are forwarded without modification.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				return FlatButtonWithNumberKt.invokeFlatButtonWithNumber(this.modifier, this.backgroundColor, this.contentColor, (PaddingValues) this.paddingOrPainter, (BasketStep) this.stepOrLabel, this.changedFirst, this.changedSecond, composer, changed);
			default:
				Composer composer2 = (Composer) obj;
				int changed2 = (Integer) obj2;
				return AlertKt.recomposeNotificationTag(this.modifier, (Painter) this.paddingOrPainter, (String) this.stepOrLabel, this.backgroundColor, this.contentColor, this.changedFirst, this.changedSecond, composer2, changed2);
		}
	}

	public ButtonAlertComposable(Modifier modifier, long backgroundColor, long contentColor, PaddingValues paddingValues, BasketStep basketStep, int changedFirst, int changedSecond) {
		this.kind = 0;
		this.modifier = modifier;
		this.backgroundColor = backgroundColor;
		this.contentColor = contentColor;
		this.paddingOrPainter = paddingValues;
		this.stepOrLabel = basketStep;
		this.changedFirst = changedFirst;
		this.changedSecond = changedSecond;
	}
}
