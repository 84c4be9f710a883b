package ralmedex.spin.winearnmoney

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Not a test: the README's start command. It runs the app in Robolectric, its host, as a phone
 * would: the Application that the manifest names, the launcher activity, the splash's 3 seconds,
 * then the screen the splash opened, printing each screen and its texts.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: " + app.javaClass.name)
        // Fails the run if the manifest names no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = open(launch)
        // The paused main looper only runs the splash's delayed work once its clock moves 3
        // seconds. Without this, nextStartedActivity stays null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        if (next == null) println("The splash stays.") else open(next)
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: android.content.Intent): Activity {
        // Needs an explicit component. An intent without one throws here.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup takes the activity through create, start, resume and visible, so its views exist
        // before printing.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        println("Screen: " + type.simpleName)
        printTexts(activity.window.decorView)
        return activity
    }

    private fun printTexts(view: View) {
        // Hidden or gone views are skipped along with all their children.
        if (view.visibility != View.VISIBLE) return
        // EditText extends TextView, so it must be tested first. It prints the hint in brackets,
        // then the text.
        if (view is EditText) println("  [" + view.hint + "] " + view.text)
        else if (view is TextView && view.text.isNotEmpty()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
