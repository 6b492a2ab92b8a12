// Stand-in for the reader's Book entity: the shelf's record of one book (only what the app and the
// local import use).
package io.legado.app.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "books")
data class Book(
    @PrimaryKey
    var bookUrl: String = "",
    var name: String = "",
    var author: String = "",
    var origin: String = "loc_book",
    var originName: String = "",
    var latestChapterTime: Long = 0
)
