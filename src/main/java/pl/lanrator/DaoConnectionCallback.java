/*
 * Wraps one of nine single-argument callbacks that share a stored long id, with id and kind fixed
 * at construction. Kind 0 passes the id to a drawing routine together with a ContentDrawScope.
 * Kinds 1 to 8 each pass the id to a different DAO routine together with the SQLiteConnection
 * handed to invoke. Invoke casts its argument to the type the chosen branch expects, so callers
 * must pass a draw scope for kind 0 and a connection otherwise. A mismatched argument throws
 * ClassCastException.
 */
package pl.lanrator;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import pl.lanrator.domain.database.dao.AnaliticsDao_Impl;
import pl.lanrator.domain.database.dao.BasketRequestDao_Impl;
import pl.lanrator.domain.database.dao.LogisticMinimumExtendedDao_Impl;
import pl.lanrator.domain.database.dao.OrderHistoryDao_Impl;
import pl.lanrator.domain.database.dao.PushDao_Impl;
import pl.lanrator.domain.database.dao.RecentEventsDao_Impl;
import pl.lanrator.domain.database.dao.ScannerHistoryDao_Impl;
import pl.lanrator.domain.database.dao.SearchHistoryDao_Impl;
import pl.lanrator.ui.components.TransparentClipLayoutKt;

public final class DaoConnectionCallback implements Function1 {
	public final int kind;
	public final long id;

	public DaoConnectionCallback(long id, int kind) {
		this.kind = kind;
		this.id = id;
	}

	@Override
	public final Object invoke(Object obj) {
		// Kind 8 and any value above 8 or below 0 reach the search-history routine in the default
		// branch.
		switch (this.kind) {
			case 0:
				return TransparentClipLayoutKt.drawClippedShadowForScreensaver(this.id, (ContentDrawScope) obj);
			case 1:
				return AnaliticsDao_Impl.runClearArchival(this.id, (SQLiteConnection) obj);
			case 2:
				return BasketRequestDao_Impl.deleteArchivedBefore(this.id, (SQLiteConnection) obj);
			case 3:
				return LogisticMinimumExtendedDao_Impl.queryById(this.id, (SQLiteConnection) obj);
			case 4:
				return OrderHistoryDao_Impl.purgePositionsByHeaderId2(this.id, (SQLiteConnection) obj);
			case 5:
				return PushDao_Impl.deletePushPendingRequestByIdStatement(this.id, (SQLiteConnection) obj);
			case 6:
				return RecentEventsDao_Impl.clearArchivalOnConnection(this.id, (SQLiteConnection) obj);
			case 7:
				return ScannerHistoryDao_Impl.sqlDeleteOldHistory(this.id, (SQLiteConnection) obj);
			default:
				return SearchHistoryDao_Impl.executeWithId(this.id, (SQLiteConnection) obj);
		}
	}
}
