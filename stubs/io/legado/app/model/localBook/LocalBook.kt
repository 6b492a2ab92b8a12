// Stand-in for the reader's LocalBook: puts a book file on the shelf (name from the file name, the
// file's own name kept as originName, which the app looks the book up by).
package io.legado.app.model.localBook

import android.net.Uri
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import java.io.File

object LocalBook {
    fun importFile(uri: Uri): Book {
        val file = File(uri.path!!)
        val bookUrl = if (uri.scheme == null) file.absolutePath else uri.toString()
        appDb.bookDao.getBook(bookUrl)?.let { return it }
        val book = Book(
            bookUrl = bookUrl,
            name = file.nameWithoutExtension,
            originName = file.name,
            latestChapterTime = file.lastModified()
        )
        appDb.bookDao.insert(book)
        return book
    }
}
