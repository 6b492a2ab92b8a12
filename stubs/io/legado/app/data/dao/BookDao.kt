// Stand-in for the reader's BookDao (the queries the app and the stand-in reader use).
package io.legado.app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.legado.app.data.entities.Book

@Dao
interface BookDao {
    @Query("SELECT * FROM books WHERE originName = :originName")
    fun getBookOriginName(originName: String): Book?

    @Query("SELECT * FROM books WHERE bookUrl = :bookUrl")
    fun getBook(bookUrl: String): Book?

    @Query("SELECT * FROM books ORDER BY latestChapterTime DESC")
    fun all(): List<Book>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg book: Book)
}
