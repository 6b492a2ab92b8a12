// Stand-in for the reader's ReadBookActivity (a whole reader): opens the shelf's book named by the
// "bookUrl" extra and shows its title and, for a text file, its text.
package io.legado.app.ui.book.read

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import io.legado.app.data.appDb
import java.io.File

class ReadBookActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val book = intent.getStringExtra("bookUrl")?.let { appDb.bookDao.getBook(it) }
        val text = TextView(this)
        text.text = when {
            book == null -> "书籍不存在"
            book.bookUrl.endsWith(".txt", true) -> book.name + "\n\n" + File(book.bookUrl).readText()
            else -> book.name
        }
        setContentView(ScrollView(this).apply { addView(text) })
        title = book?.name
    }
}
