// Stand-in for the reader's main screen (its shelf): lists the shelf's books; a tap opens one in the
// stand-in reader.
package io.legado.app.ui.main

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import io.legado.app.data.appDb
import io.legado.app.ui.book.read.ReadBookActivity

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val books = appDb.bookDao.all()
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, books.map { it.name })
        list.setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(this, ReadBookActivity::class.java).putExtra("bookUrl", books[position].bookUrl))
        }
        setContentView(list)
    }
}
