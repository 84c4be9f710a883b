/*
 * Test helpers shared by every test class. They give access to the application context, preference
 * reads and writes through SpinConfig, a switch that takes the network away, activity start-up,
 * and readers for the latest toast, the latest dialog and the next started intent. Helpers that
 * act, such as click and clickInDialog, drain the main looper afterwards, so the readers see what
 * the action caused.
 */
package ralmedex.spin.winearnmoney

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.SpinConfig

/** What the tests share: the app's context and preferences, the network, and what the user sees. */
object SpinTestSupport {
    /**
     * The application is fetched on every access, so each test gets the application Robolectric
     * made for that test.
     */
    val app: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Runs every task already waiting on the main looper, such as posted ad callbacks and dialog
     * work.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Clearing the active network makes the app's connection checks see no network for the rest of
     * the test.
     */
    fun offline() = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .setActiveNetworkInfo(null)

    fun save(key: String, value: String) = SpinConfig.savePref(app, key, value)

    /**
     * Returns "" for a key that was never saved, which the tests use to show that nothing was
     * stored.
     */
    fun load(key: String): String = SpinConfig.loadPref(app, key, "")!!

    /**
     * An unset balance counts as 0. A stored value that is not a number makes toInt throw.
     */
    fun coins(): Int = SpinConfig.loadPref(app, SpinConfig.appCoinKey, "0")!!.toInt()

    /**
     * setup() runs the activity through create, start and resume, so its views and click listeners
     * are ready.
     */
    fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    fun click(view: View) {
        view.performClick()
        // Draining the looper after the click lets posted dialogs, toasts and intents appear
        // before the test checks them.
        idle()
    }

    /**
     * Reads the text from the toast's custom layout. Returns null when no toast has been shown or
     * that layout has no toast_text view.
     */
    fun toastText(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

    /**
     * Returns the latest dialog only while it is showing, so a dismissed dialog reads as null.
     */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * Fails with a NullPointerException when no dialog is showing.
     */
    fun dialogText(id: Int): String = dialog()!!.findViewById<TextView>(id).text.toString()

    fun clickInDialog(id: Int) = click(dialog()!!.findViewById(id))

    /**
     * Takes the next started intent off Robolectric's queue, so a second call returns the one
     * after it, or null.
     */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun coinText(activity: Activity): String = activity.findViewById<TextView>(R.id.tv_spin_coin).text.toString()
}
