package cn.com.ralriren.zhoukou.app.util

import android.graphics.Color
import kotlin.random.Random

object ColorUtil {

    /** Avatar images, one picked at random for a user without one. */
    private val IMAGES = arrayOf(
        "https://avatars.example/avatar1.png",
        "https://avatars.example/avatar2.png",
        "https://avatars.example/avatar3.png",
        "https://avatars.example/avatar4.png"
    )

    /** A random mid-tone colour, dark enough for white text and light enough on white. */
    fun randomColor(): Int = Color.rgb(Random.nextInt(30, 200), Random.nextInt(30, 200), Random.nextInt(30, 200))

    fun randomImage(): String = IMAGES[Random.nextInt(IMAGES.size)]
}
