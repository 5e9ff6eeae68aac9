/*
 * Stores the arguments for one of three single-argument callbacks, and invoke supplies the
 * remaining one. Each constructor fixes kind and fills the shared position, first, second and
 * third fields, which invoke casts back. Kind 0 hands two MutableStates, a MutableIntState and the
 * TextLayoutResult to a text-layout handler. Kind 1 runs a FavoriteDao_Impl routine, and kind 2
 * runs a SearchHistoryDao_Impl routine with a name space, both on the SQLiteConnection given to
 * invoke. A mismatched argument throws ClassCastException.
 */
package pl.lanrator;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.search.SearchHistory;
import pl.lanrator.domain.database.dao.FavoriteDao_Impl;
import pl.lanrator.domain.database.dao.SearchHistoryDao_Impl;
import pl.lanrator.ui.components.HurtExpandableTextKt;

public final class DataAccessCallback implements Function1 {
	public final int kind;
	public final int position;
	public final Object first;
	public final Object second;
	public final Object third;

	/**
	 * Sets kind 1; the second string is kept in third, so invoke passes the values in the order
	 * first, second, position, third.
	 */
	public DataAccessCallback(int position, String str, String str2, List list) {
		this.kind = 1;
		this.first = str;
		this.second = list;
		this.position = position;
		this.third = str2;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				return HurtExpandableTextKt.handleTextLayout(this.position, (MutableState) this.first, (MutableState) this.second, (MutableIntState) this.third, (TextLayoutResult) obj);
			case 1:
				String str2 = (String) this.third;
				SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
				return FavoriteDao_Impl.runDeleteByWareIds((String) this.first, (List) this.second, this.position, str2, sQLiteConnection);
			default:
				SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
				SearchHistory.NameSpace nameSpace = (SearchHistory.NameSpace) this.third;
				return SearchHistoryDao_Impl.executeWithNameSpace((String) this.first, (SearchHistoryDao_Impl) this.second, nameSpace, this.position, sQLiteConnection2);
		}
	}

	public DataAccessCallback(int position, MutableState mutableState, MutableState mutableState2, MutableIntState mutableIntState) {
		this.kind = 0;
		this.position = position;
		this.first = mutableState;
		this.second = mutableState2;
		this.third = mutableIntState;
	}

	public DataAccessCallback(String str, SearchHistoryDao_Impl searchHistoryDao_Impl, SearchHistory.NameSpace nameSpace, int position) {
		this.kind = 2;
		this.first = str;
		this.second = searchHistoryDao_Impl;
		this.third = nameSpace;
		this.position = position;
	}
}
