// Stand-in for the reader's Room database (the shelf only). In Java so that callers may write both
// appDb.bookDao and appDb.getBookDao().
package io.legado.app.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import io.legado.app.data.dao.BookDao;
import io.legado.app.data.entities.Book;

@Database(entities = {Book.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract BookDao getBookDao();
}
