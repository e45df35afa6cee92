/*
 * Launches the app's launcher activity under Robolectric, then the screen it opens, against a
 * local BackendServer whose URL is published as the system property privetia.server. The property
 * is set before any activity is built, and the server is shut down in the finally block.
 * StartTest.idleUntil drives the main looper for both waits. The first wait is until the launcher
 * queues its next intent; the second is until a wall-clock deadline passes. dump then walks the
 * decor view depth first; its text is printed and written to target/start with a PNG drawn from
 * the same decor view.
 */
package com.privetia.app.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): the stand-in backend, then App, the launcher activity and the screen
 * it opens, as Android would. Prints the view tree of the screen reached and writes it, with a
 * screenshot, to target/start/. Not part of the test suite (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner::class)
class StartRun {
    @Test
    fun start() {
        val server = BackendServer()
        server.start()
        // Set before the application and activities are touched, so anything that reads
        // privetia.server during startup gets this server's URL.
        System.setProperty("privetia.server", server.url())
        try {
            val app = RuntimeEnvironment.getApplication()
            // getLaunchIntentForPackage gives null when the manifest declares no launcher
            // activity; the !! then ends the run with a NullPointerException.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val launcher = Robolectric.buildActivity(
                Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch
            ).setup().get()
            // Only peeks, so the intent stays queued for nextStartedActivity below.
            StartTest.idleUntil("the launcher to open the next screen") {
                shadowOf(launcher).peekNextStartedActivity() != null
            }
            // nextStartedActivity takes the intent off the queue. Building the next activity with
            // that intent keeps the extras the launcher put in it.
            val next = shadowOf(launcher).nextStartedActivity
            val screen = Robolectric.buildActivity(
                Class.forName(next.component!!.className).asSubclass(Activity::class.java), next
            ).setup().get()
            // Let the pages load from the backend (3 s of the looper's clock).
            val end = System.currentTimeMillis() + 3_000
            // The deadline is wall-clock time: idleUntil keeps doing passes of a 20 ms sleep plus
            // 100 ms of looper time until System.currentTimeMillis() passes it.
            StartTest.idleUntil("the pages") { System.currentTimeMillis() > end }
            val root = screen.window.decorView
            val tree = StringBuilder("screen: ${screen.javaClass.name}\n")
            dump(root, 0, tree)
            print(tree)
            val dir = File("target/start").apply { mkdirs() }
            File(dir, "screen.txt").writeText(tree.toString())
            // The width and height come from the layout done by setup(); Bitmap.createBitmap
            // throws IllegalArgumentException if either is 0.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The quality argument 100 has no effect for PNG, which is lossless.
            File(dir, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("written: ${File(dir, "screen.txt").absolutePath}, ${File(dir, "screen.png").absolutePath}")
        } finally {
            // In finally, so the server stops even when a wait times out or a step throws.
            server.shutdown()
        }
    }

    /**
     * One line per visible view, indented two spaces per level, e.g. "  TextView #title "Hello"
     * [1080x120]". A view that is INVISIBLE or GONE is skipped together with its whole subtree.
     */
    private fun dump(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        // getResourceEntryName throws Resources.NotFoundException for an id that is not a
        // resource, such as one from View.generateViewId; runCatching turns that into no id.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? android.widget.TextView)?.text?.takeIf { it.isNotEmpty() }
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (id != null) out.append(" #").append(id)
        // Line breaks become spaces and the text is cut to 40 characters, so each view stays on
        // one line of the dump.
        if (text != null) out.append(" \"").append(text.toString().replace('\n', ' ').take(40)).append('"')
        out.append(" [").append(view.width).append('x').append(view.height).append("]\n")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
    }
}
