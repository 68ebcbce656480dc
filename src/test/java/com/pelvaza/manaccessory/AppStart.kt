package com.pelvaza.manaccessory

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (README): the app runs from its launcher against the stand-in server until the
 * home tab is filled, then what the screen shows is printed and drawn to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class AppStart : AppTest() {
    /**
     * Drawing needs NATIVE graphics; with the 360x720dp qualifier the decor view gets a real size,
     * and createBitmap throws on a zero width or height.
     */
    @Test
    fun start() {
        val main = startHome()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the frames that lay out what arrived
        val screen = main.window.decorView
        println("=== ${main.javaClass.simpleName} shows:")
        texts(screen).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument of 100 changes nothing.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== screen drawn to target/start.png")
    }
}
