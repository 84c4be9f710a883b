/*
 * Drives the bonus, epic video and great video screens and their receivers under Robolectric. It
 * checks coins, stored claim keys, alarms, the receivers' enabled state and notifications. Each
 * claim is stored as a value key set to "1" and a time key in MM/dd/yyyy HH:mm:ss. claimedAgo
 * backdates that time so a test can stand before or after a cooldown. Prefs, clicks, dialogs and
 * toasts go through the SpinTestSupport helpers.
 */
package ralmedex.spin.winearnmoney

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import ralmedex.spin.winearnmoney.SpinTestSupport.app
import ralmedex.spin.winearnmoney.SpinTestSupport.click
import ralmedex.spin.winearnmoney.SpinTestSupport.clickInDialog
import ralmedex.spin.winearnmoney.SpinTestSupport.coinText
import ralmedex.spin.winearnmoney.SpinTestSupport.coins
import ralmedex.spin.winearnmoney.SpinTestSupport.dialog
import ralmedex.spin.winearnmoney.SpinTestSupport.dialogText
import ralmedex.spin.winearnmoney.SpinTestSupport.idle
import ralmedex.spin.winearnmoney.SpinTestSupport.load
import ralmedex.spin.winearnmoney.SpinTestSupport.offline
import ralmedex.spin.winearnmoney.SpinTestSupport.open
import ralmedex.spin.winearnmoney.SpinTestSupport.save
import ralmedex.spin.winearnmoney.SpinTestSupport.toastText
import ralmedex.spin.winearnmoney.spin_activity.Spin_BonusTaskActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_EpicVideoActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_GreatVideoActivity
import ralmedex.spin.winearnmoney.spin_receiver.Spin_BonusReceiver
import ralmedex.spin.winearnmoney.spin_receiver.Spin_EpicVideoReceiver
import unnamed.SpinConfig
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class BonusAndVideoTest {

    private val format = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")

    /**
     * Writes a claim as if it were made seconds ago: 5 * 3600 + 30 * 60 puts it 5 h 30 min in the
     * past.
     */
    private fun claimedAgo(valueKey: String, timeKey: String, seconds: Long) {
        save(valueKey, "1")
        save(timeKey, format.format(Date(Date().time - seconds * 1000)))
    }

    private fun enabledState(receiver: Class<*>) =
        app.packageManager.getComponentEnabledSetting(ComponentName(app, receiver))

    private fun alarms(): ShadowAlarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))

    /**
     * Class name of the component the next pending alarm would start, or null when none is
     * scheduled; peeking leaves the alarm in place.
     */
    private fun alarmTarget(): String? = alarms().peekNextScheduledAlarm()?.let {
        shadowOf(it.operation).savedIntent.component!!.className
    }

    private fun notificationTitles(): List<String?> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getString(Notification.EXTRA_TITLE) }

    /**
     * The stored time has second resolution, so parsing truncates it and the gap to now is never
     * negative; 5000 ms allows for slow test runs.
     */
    private fun assertRecentTime(time: String) =
        assertTrue(time, Date().time - format.parse(time)!!.time in 0..5000)

    @Test
    fun claimingTheDailyBonusAddsItKeepsTheEmailAndArmsTheReceiver() {
        save(SpinConfig.emailKey, "user@example.com")
        save(SpinConfig.appCoinKey, "50")
        val bonus = open(Spin_BonusTaskActivity::class.java)
        assertEquals("Bonus Point", bonus.tv_spin_title.text.toString())
        click(bonus.tv_spin_bonustask)
        val offered = Regex("You have earn (\\d+) Coins").find(dialogText(R.id.tv_spin_bonustask_desc))!!
            .groupValues[1].toInt()
        // The offered amount is random, so the test checks only that it belongs to the set.
        assertTrue(offered in listOf(10, 20, 30, 40, 100, 150, 200))
        clickInDialog(R.id.tv_spin_bonustask_done)

        assertEquals(50 + offered, coins())
        assertEquals("${50 + offered}", coinText(bonus))
        // Claiming must leave unrelated prefs, such as the email, in place.
        assertEquals("user@example.com", load(SpinConfig.emailKey))
        assertEquals("1", load(SpinConfig.bonusTaskValueKey))
        assertRecentTime(load(SpinConfig.bonusTaskTimeKey))
        // Claiming enables the receiver and arms a daily repeating alarm aimed at it.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, enabledState(Spin_BonusReceiver::class.java))
        assertEquals(Spin_BonusReceiver::class.java.name, alarmTarget())
        assertEquals(AlarmManager.INTERVAL_DAY, alarms().peekNextScheduledAlarm()!!.interval)

        // A second tap right after claiming shows the time-left dialog and pays nothing.
        click(bonus.tv_spin_bonustask)
        assertTrue(dialogText(R.id.tv_spin_bonus_left_desc).startsWith("Try to next daily bonus after"))
        assertEquals(50 + offered, coins())
    }

    @Test
    fun beforeADayTheBonusScreenShowsTheTimeLeftAndItsOkCloses() {
        // A claim made 5 h 30 min ago leaves 18 h 30 min; the regex also accepts 18 : 29 : x in
        // case a second ticks over before the text is built.
        claimedAgo(SpinConfig.bonusTaskValueKey, SpinConfig.bonusTaskTimeKey, 5 * 3600 + 30 * 60)
        val bonus = open(Spin_BonusTaskActivity::class.java)
        assertTrue(dialogText(R.id.tv_spin_bonus_left_desc),
            Regex("Try to next daily bonus after\n18 : (30 : 0|29 : \\d+)").matches(dialogText(R.id.tv_spin_bonus_left_desc)))
        clickInDialog(R.id.tv_spin_bonus_left_done)
        assertTrue(bonus.isFinishing)
    }

    @Test
    fun aDayAfterTheClaimTheBonusIsOfferedAgain() {
        // 25 hours is past the day, so opening the screen clears both keys and offers the bonus.
        claimedAgo(SpinConfig.bonusTaskValueKey, SpinConfig.bonusTaskTimeKey, 25 * 3600)
        open(Spin_BonusTaskActivity::class.java)
        assertTrue(dialogText(R.id.tv_spin_bonustask_desc).startsWith("You have earn"))
        assertEquals("", load(SpinConfig.bonusTaskValueKey))
        assertEquals("", load(SpinConfig.bonusTaskTimeKey))
    }

    @Test
    fun offlineTheBonusIsNotOffered() {
        val bonus = open(Spin_BonusTaskActivity::class.java)
        // Going offline after opening tests the check made at tap time.
        offline()
        click(bonus.tv_spin_bonustask)
        assertEquals("Internet Connection Required", toastText())
        assertNull(dialog())
    }

    @Test
    fun theBonusAlarmWaitsADayThenClearsTheClaimDisablesItselfAndNotifies() {
        val bonus = open(Spin_BonusTaskActivity::class.java)
        click(bonus.tv_spin_bonustask)
        clickInDialog(R.id.tv_spin_bonustask_done)
        // Fired right after the claim, the receiver finds the day not over and leaves everything
        // as it is.
        alarms().fireAlarm(alarms().peekNextScheduledAlarm()!!)
        idle()
        assertEquals("1", load(SpinConfig.bonusTaskValueKey))
        assertEquals(listOf<String?>(), notificationTitles())

        // Backdated one second past a day, the next firing clears the claim, disables the receiver
        // and notifies.
        claimedAgo(SpinConfig.bonusTaskValueKey, SpinConfig.bonusTaskTimeKey, 24 * 3600 + 1)
        alarms().fireAlarm(alarms().peekNextScheduledAlarm()!!)
        idle()
        assertEquals("", load(SpinConfig.bonusTaskValueKey))
        assertEquals("", load(SpinConfig.bonusTaskTimeKey))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, enabledState(Spin_BonusReceiver::class.java))
        assertEquals(listOf<String?>("Daily Bonus"), notificationTitles())
        assertNull(alarmTarget())
    }

    @Test
    fun onBootEachReceiverSetsItsAlarmAgainOnlyWhileItsClaimIsPending() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        assertNull(alarmTarget())

        claimedAgo(SpinConfig.bonusTaskValueKey, SpinConfig.bonusTaskTimeKey, 60)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        assertEquals(Spin_BonusReceiver::class.java.name, alarmTarget())
        // getNextScheduledAlarm removes the bonus alarm, so the next alarmTarget can only show the
        // epic video one.
        alarms().getNextScheduledAlarm()

        // Clearing the bonus claim keeps the next boot from arming the bonus alarm again.
        save(SpinConfig.bonusTaskValueKey, "")
        claimedAgo(SpinConfig.epicVideoValueKey, SpinConfig.epicVideoTimeKey, 60)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        assertEquals(Spin_EpicVideoReceiver::class.java.name, alarmTarget())
        assertEquals(listOf<String?>(), notificationTitles())
    }

    @Test
    fun theEpicVideoGivesAHundredCoinsAndArmsItsReceiver() {
        save(SpinConfig.appCoinKey, "5")
        val epic = open(Spin_EpicVideoActivity::class.java)
        epic.tv_spin_epicvideo!!.performClick()
        // The progress dialog shows until the main looper runs; after that it is gone and the earn
        // dialog is up.
        assertTrue(SpinConfig.getProgressDialog().isShowing)
        idle()
        assertFalse(SpinConfig.getProgressDialog().isShowing)
        assertNotNull(dialog()!!.findViewById(R.id.tv_spin_epicearn))
        clickInDialog(R.id.tv_spin_epicearn)

        // The 5 stored coins plus the 100 reward.
        assertEquals(105, coins())
        assertEquals("105", coinText(epic))
        assertEquals("1", load(SpinConfig.epicVideoValueKey))
        assertRecentTime(load(SpinConfig.epicVideoTimeKey))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, enabledState(Spin_EpicVideoReceiver::class.java))
        assertEquals(Spin_EpicVideoReceiver::class.java.name, alarmTarget())
        // The epic video alarm repeats hourly, not daily.
        assertEquals(AlarmManager.INTERVAL_HOUR, alarms().peekNextScheduledAlarm()!!.interval)
    }

    @Test
    fun withinTheHourTheEpicVideoShowsTheTimeLeftAndAfterItOffersTheVideo() {
        // A claim made 25 min 30 s ago leaves 34 min 30 s of the hour, shown as 0 : 34 : seconds.
        claimedAgo(SpinConfig.epicVideoValueKey, SpinConfig.epicVideoTimeKey, 25 * 60 + 30)
        val epic = open(Spin_EpicVideoActivity::class.java)
        val left = dialogText(R.id.tv_spin_epic_left_desc)
        assertTrue(left, Regex("Try to watch next video after\n0 : 34 : \\d+").matches(left))
        clickInDialog(R.id.tv_spin_epic_left_done)
        assertTrue(epic.isFinishing)

        // Exactly 3600 s counts as expired: the time key is cleared and the video is offered.
        claimedAgo(SpinConfig.epicVideoValueKey, SpinConfig.epicVideoTimeKey, 3600)
        open(Spin_EpicVideoActivity::class.java)
        assertEquals("", load(SpinConfig.epicVideoTimeKey))
        assertNotNull(dialog()!!.findViewById(R.id.tv_spin_epicearn))
    }

    @Test
    fun theEpicVideoAlarmWaitsAnHourThenClearsDisablesAndNotifies() {
        // The receiver is called directly, so no looper idle is needed between steps.
        val receiver = Spin_EpicVideoReceiver()
        claimedAgo(SpinConfig.epicVideoValueKey, SpinConfig.epicVideoTimeKey, 59 * 60)
        // A boot intent with 59 minutes gone keeps the claim and arms the alarm again.
        receiver.onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals("1", load(SpinConfig.epicVideoValueKey))
        assertEquals(Spin_EpicVideoReceiver::class.java.name, alarmTarget())

        claimedAgo(SpinConfig.epicVideoValueKey, SpinConfig.epicVideoTimeKey, 3600)
        receiver.onReceive(app, Intent(app, Spin_EpicVideoReceiver::class.java))
        assertEquals("", load(SpinConfig.epicVideoValueKey))
        assertEquals("", load(SpinConfig.epicVideoTimeKey))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, enabledState(Spin_EpicVideoReceiver::class.java))
        assertEquals(listOf<String?>("Epic Video"), notificationTitles())
        assertNull(alarmTarget())

        // A claim far older than the hour is cleared the same way.
        claimedAgo(SpinConfig.epicVideoValueKey, SpinConfig.epicVideoTimeKey, 24 * 3600 + 30 * 60)
        receiver.onReceive(app, Intent(app, Spin_EpicVideoReceiver::class.java))
        assertEquals("", load(SpinConfig.epicVideoValueKey))
    }

    @Test
    fun theGreatVideoGivesThirtyCoinsOnlineAndAnErrorOffline() {
        // The test starts with no stored coins, so the reward alone makes 30.
        val great = open(Spin_GreatVideoActivity::class.java)
        click(great.tv_spin_greatvideo)
        clickInDialog(R.id.tv_spin_great_earn)
        assertEquals(30, coins())
        assertEquals("30", coinText(great))

        // Offline, a tap gives a toast and no dialog, and the 30 coins stay as they are.
        offline()
        click(great.tv_spin_greatvideo)
        assertEquals("Internet Connection Required", toastText())
        assertNull(dialog())
        assertEquals(30, coins())
    }
}
