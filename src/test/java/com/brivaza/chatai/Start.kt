package com.brivaza.chatai

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.brivaza.chatai.core.ui.UserAgreeDialog
import com.brivaza.chatai.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import server.BackendStandIn
import java.io.File
import java.time.Duration

/**
 * The README's start command runs this (it is no test): the backend stand-in on localhost, then App
 * and the launcher activity through Robolectric. It prints the texts the first screen shows and
 * writes a PNG of it (-Dstart.png, default target/start.png). With -Dstart.agree=true the user agrees
 * to the first-launch dialog and the run goes on through the splash checks to the screen they open.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val server = BackendStandIn.start()
        println("backend stand-in: ${server.baseUrl}")
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: Home's icons shake endlessly
        val app = RuntimeEnvironment.getApplication()
        // a first launch: installed just now, so the splash asks for no phone state in its first hour
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime = System.currentTimeMillis()
        var activity: FragmentActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (System.getProperty("start.agree") == "true") {
            // The user agrees; the splash checks run against the stand-in and hand on to the next screen.
            (activity.supportFragmentManager.findFragmentByTag("useragree") as UserAgreeDialog?)?.vb?.confirmButton?.performClick()
            val end = System.currentTimeMillis() + 30_000
            var next: Intent? = null
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                next = shadowOf(activity.application).nextStartedActivity
                Thread.sleep(20)
            }
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<FragmentActivity>
                activity = Robolectric.buildActivity(type, next).setup().get()
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // a few frames: the screen is laid out
        println("screen: ${activity.javaClass.simpleName}")
        val dialogs = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window }
        val windows = listOf(activity.window.decorView) + dialogs.map { it.decorView }
        val root = windows.first()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows) {
            texts(window).forEach { println("text: $it") }
            dialogs.find { it.decorView == window }?.attributes?.let { canvas.drawColor(Color.argb((it.dimAmount * 255).toInt(), 0, 0, 0)) }
            canvas.save()
            canvas.translate((root.width - window.width) / 2f, (root.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        val png = File(System.getProperty("start.png", "target/start.png")).absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("png: $png")
        server.stop()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
