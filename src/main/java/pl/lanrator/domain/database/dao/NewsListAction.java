/*
 * Binds a NewsDao_Impl and a List so that invoke can pass both, plus the SQLiteConnection it
 * receives, to insertNewsWith or upsertNewsWith.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NewsListAction implements Function1 {
    /**
     * 0 selects insertNewsWith, and any other value falls through to upsertNewsWith.
     */
    public final int actionId;
    public final NewsDao_Impl dao;
    public final List list;

    public NewsListAction(NewsDao_Impl newsDao, List list, int actionId) {
        this.actionId = actionId;
        this.dao = newsDao;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int id = this.actionId;
        List list = this.list;
        NewsDao_Impl newsDao = this.dao;
        switch (id) {
            case 0:
                return NewsDao_Impl.insertNewsWith(newsDao, list, (SQLiteConnection) input);
            default:
                return NewsDao_Impl.upsertNewsWith(newsDao, list, (SQLiteConnection) input);
        }
    }
}
