/*
 * Robolectric tests of app start-up and login. They cover the launcher splash, which waits three
 * seconds and then opens login or main depending on a stored login flag, or stays put with an
 * error when offline. They also cover email login and the invite-code dialog that follows it,
 * unless the code was already handled. Time on the splash is moved forward with idleFor on the
 * main looper, not with real waiting. Login goes through the login helper, which types an email,
 * taps the button and drains the looper, so each test reads the toast, the stored keys and any
 * dialog straight afterwards.
 */
package ralmedex.spin.winearnmoney

import android.os.Looper
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ralmedex.spin.winearnmoney.SpinTestSupport.app
import ralmedex.spin.winearnmoney.SpinTestSupport.click
import ralmedex.spin.winearnmoney.SpinTestSupport.clickInDialog
import ralmedex.spin.winearnmoney.SpinTestSupport.coins
import ralmedex.spin.winearnmoney.SpinTestSupport.dialog
import ralmedex.spin.winearnmoney.SpinTestSupport.load
import ralmedex.spin.winearnmoney.SpinTestSupport.nextStarted
import ralmedex.spin.winearnmoney.SpinTestSupport.offline
import ralmedex.spin.winearnmoney.SpinTestSupport.open
import ralmedex.spin.winearnmoney.SpinTestSupport.save
import ralmedex.spin.winearnmoney.SpinTestSupport.toastText
import ralmedex.spin.winearnmoney.spin_activity.Spin_LoginActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_MainActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_SpleshActivity
import ralmedex.spin.winearnmoney.spin_utils.Spin_App
import unnamed.SpinConfig
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest {

    /**
     * Moves the main looper forward by the given number of seconds, so the splash's delayed step
     * runs with no real waiting.
     */
    private fun splashAfter(seconds: Long): Spin_SpleshActivity {
        val splash = open(Spin_SpleshActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        return splash
    }

    @Test
    fun theLauncherSplashOpensLoginAfterThreeSeconds() {
        assertTrue(app is Spin_App)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(Spin_SpleshActivity::class.java.name, launch.component!!.className)

        val splash = open(Spin_SpleshActivity::class.java)
        // At 2900 ms nothing has started yet. 100 ms more reaches 3000 ms, when login opens and
        // the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull(nextStarted(splash))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(Spin_LoginActivity::class.java.name, nextStarted(splash)!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theSplashOpensMainWhenALoginIsSaved() {
        save(SpinConfig.loginKey, "1")
        val splash = splashAfter(3)
        assertEquals(Spin_MainActivity::class.java.name, nextStarted(splash)!!.component!!.className)
    }

    @Test
    fun offlineTheSplashShowsTheErrorAndStaysWithOrWithoutALogin() {
        offline()
        // Each pass opens a fresh splash. With no login and with a saved login alike, offline
        // shows the error, starts nothing and keeps the splash open.
        for (login in listOf("", "1")) {
            save(SpinConfig.loginKey, login)
            val splash = splashAfter(3)
            assertEquals("Internet Connection Required", toastText())
            assertNull(nextStarted(splash))
            assertFalse(splash.isFinishing)
        }
    }

    private fun login(email: String): Spin_LoginActivity {
        val login = open(Spin_LoginActivity::class.java)
        login.et_spin_email.setText(email)
        click(login.tv_spin_login)
        return login
    }

    @Test
    fun aValidEmailLogsInAndOpensTheInviteCodeDialog() {
        // The spaces around the email must be trimmed before it is saved.
        login(" user@example.com ")
        assertEquals("Login Successfully", toastText())
        assertEquals("1", load(SpinConfig.loginKey))
        assertEquals("user@example.com", load(SpinConfig.emailKey))
        // A first login with no invite code handled opens the invite-code dialog instead of main.
        assertTrue(dialog()!!.findViewById<EditText>(R.id.et_spin_invitecode) != null)
    }

    @Test
    fun loginChecksEmptyThenInvalidEmailThenTheNetwork() {
        // A blank email counts as empty. "user@example" has no dot after the @, so it is rejected
        // as invalid. The network is checked last.
        login("   ")
        assertEquals("Enter Email Address", toastText())
        login("user@example")
        assertEquals("Enter Valid Email Address", toastText())
        offline()
        login("user@example.com")
        assertEquals("Internet Connection Required", toastText())
        // After the offline failure the login flag is still unset, and no invite dialog has
        // opened.
        assertEquals("", load(SpinConfig.loginKey))
        assertNull(dialog())
    }

    @Test
    fun onceTheCodeWasHandledLoginOpensMainWithNoInviteCodeDialog() {
        // When the invite-code key is already "1", login skips the dialog and goes straight to
        // main.
        save(SpinConfig.inviteCodeKey, "1")
        val login = login("user@example.com")
        assertEquals("Login Successfully", toastText())
        assertNull(dialog())
        assertEquals(Spin_MainActivity::class.java.name, nextStarted(login)!!.component!!.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun skippingTheInviteCodeMarksItHandledAndOpensMain() {
        val login = login("user@example.com")
        // Skipping marks the code as handled and opens main without giving any coins.
        clickInDialog(R.id.tv_referral_skip)
        assertEquals("1", load(SpinConfig.inviteCodeKey))
        assertEquals(Spin_MainActivity::class.java.name, nextStarted(login)!!.component!!.className)
        assertEquals(0, coins())
    }

    @Test
    fun theRightInviteCodeGivesThreeHundredCoinsAndOpensMain() {
        val login = login("user@example.com")
        val code = dialog()!!.findViewById<EditText>(R.id.et_spin_invitecode)
        // The correct code comes from the app's string resources.
        code.setText(app.getString(R.string.invite_code))
        clickInDialog(R.id.tv_referral_done)
        assertEquals("Successfully", toastText())
        assertEquals("1", load(SpinConfig.inviteCodeKey))
        // The 300 coins are added only when the follow-up dialog's Done is tapped, and that tap
        // also opens main.
        clickInDialog(R.id.tv_spin_referral_done)
        assertEquals(300, coins())
        assertEquals(Spin_MainActivity::class.java.name, nextStarted(login)!!.component!!.className)
    }

    @Test
    fun anEmptyOrWrongInviteCodeOrNoNetworkGivesItsErrorAndNoCoins() {
        login("user@example.com")
        val code = dialog()!!.findViewById<EditText>(R.id.et_spin_invitecode)
        // A code of only spaces counts as empty. The network is checked only after the code
        // matches.
        code.setText(" ")
        clickInDialog(R.id.tv_referral_done)
        assertEquals("Enter Invite Code", toastText())
        code.setText("WRONG1")
        clickInDialog(R.id.tv_referral_done)
        assertEquals("Enter Correct Invite Code", toastText())
        offline()
        code.setText(app.getString(R.string.invite_code))
        clickInDialog(R.id.tv_referral_done)
        assertEquals("Internet Connection Required", toastText())
        // After all three failures the code is still unhandled and no coins were given.
        assertEquals("", load(SpinConfig.inviteCodeKey))
        assertEquals(0, coins())
    }
}
