/*
 * Robolectric tests of the profile form and its one-time 80-coin reward, the invite share intent,
 * the Special Offer and App Task screens, the styled toasts and progress dialog, the custom font
 * on text views, StringUtils.stringsEqual, and a reflection check on four classes in the unnamed
 * package. The profile tests fill all five fields through fill and then tap save, so the
 * validation order can be checked one field at a time. Stored values are read back with
 * SpinTestSupport.load, which returns an empty string for a key that was never written. Each test
 * opens its own activity, and the tests share no state.
 */
package ralmedex.spin.winearnmoney

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ralmedex.spin.winearnmoney.SpinTestSupport.app
import ralmedex.spin.winearnmoney.SpinTestSupport.click
import ralmedex.spin.winearnmoney.SpinTestSupport.clickInDialog
import ralmedex.spin.winearnmoney.SpinTestSupport.coinText
import ralmedex.spin.winearnmoney.SpinTestSupport.coins
import ralmedex.spin.winearnmoney.SpinTestSupport.dialog
import ralmedex.spin.winearnmoney.SpinTestSupport.load
import ralmedex.spin.winearnmoney.SpinTestSupport.nextStarted
import ralmedex.spin.winearnmoney.SpinTestSupport.offline
import ralmedex.spin.winearnmoney.SpinTestSupport.open
import ralmedex.spin.winearnmoney.SpinTestSupport.save
import ralmedex.spin.winearnmoney.SpinTestSupport.toastText
import ralmedex.spin.winearnmoney.spin_activity.Spin_AppOfTheDayActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_InviteFriendsActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_ProfileActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_SpecialOffersActivity
import ralmedex.spin.winearnmoney.spin_utils.Spin_TextViewClass
import unnamed.SpinConfig
import unnamed.SpinToast
import unnamed.StringUtils

@RunWith(RobolectricTestRunner::class)
class ProfileAndScreensTest {

    /**
     * Pairs the values with the fields in order: first name, last name, email, mobile, country.
     * zip stops at the shorter list, so with fewer than five values the remaining fields keep
     * their old text.
     */
    private fun fill(profile: Spin_ProfileActivity, vararg values: String) {
        val fields = listOf(profile.et_spin_firstname, profile.et_spin_lastname, profile.et_spin_emailaddress,
            profile.et_spin_mobilenumber, profile.et_spin_country)
        fields.zip(values).forEach { (field, value) -> field.setText(value) }
    }

    @Test
    fun theFirstProfileSaveGivesEightyCoinsOnce() {
        // An email saved at login must be filled into the profile's email field when the screen
        // opens.
        save(SpinConfig.emailKey, "user@example.com")
        val profile = open(Spin_ProfileActivity::class.java)
        assertEquals("Profile", profile.tv_spin_title.text.toString())
        assertEquals("user@example.com", profile.et_spin_emailaddress.text.toString())
        // On the first visit an info dialog opens. Its button closes it.
        clickInDialog(R.id.tv_spin_profileinfo)
        assertNull(dialog())

        // The spaces around " Ada " must be trimmed, because the saved first name is "Ada".
        fill(profile, " Ada ", "Lovelace", "user@example.com", "5550100", "UK")
        click(profile.tv_spin_profile)
        assertEquals("Profile Save Successfully", toastText())
        assertEquals("Ada", load(SpinConfig.firstNameKey))
        assertEquals("UK", load(SpinConfig.countryKey))
        // The first save shows an earn dialog, and the 80 coins are added when its button is
        // tapped. The balance label must show them at once.
        clickInDialog(R.id.tv_spin_profile_earn)
        assertEquals(80, coins())
        assertEquals("80", coinText(profile))

        // A second save shows no earn dialog and adds no coins, so the reward is given only once.
        click(profile.tv_spin_profile)
        assertNull(dialog())
        assertEquals(80, coins())

        // Reopening the screen shows no info dialog and fills the form from the stored profile.
        val again = open(Spin_ProfileActivity::class.java)
        assertNull(dialog())
        assertEquals("Lovelace", again.et_spin_lastname.text.toString())
    }

    @Test
    fun profileSaveChecksEachFieldInOrderThenTheNetwork() {
        val profile = open(Spin_ProfileActivity::class.java)
        // Each step fills one more field than the step before, so each toast proves that the check
        // before it passed. "ada@" shows that an email with nothing after the @ is rejected.
        val steps = listOf(
            arrayOf("", "", "", "", "") to "Enter First Name",
            arrayOf("Ada", "", "", "", "") to "Enter Last Name",
            arrayOf("Ada", "Lovelace", "", "", "") to "Enter Email Address",
            arrayOf("Ada", "Lovelace", "ada@", "", "") to "Enter Valid Email Address",
            arrayOf("Ada", "Lovelace", "ada@example.com", "", "") to "Enter Mobile Number",
            arrayOf("Ada", "Lovelace", "ada@example.com", "5550100", "") to "Enter Country Name")
        for ((values, error) in steps) {
            fill(profile, *values)
            click(profile.tv_spin_profile)
            assertEquals(error, toastText())
        }
        // The network is checked only after every field is valid. When offline, nothing is saved,
        // so the first name still loads as "".
        offline()
        fill(profile, "Ada", "Lovelace", "ada@example.com", "5550100", "UK")
        click(profile.tv_spin_profile)
        assertEquals("Internet Connection Required", toastText())
        assertEquals("", load(SpinConfig.firstNameKey))
    }

    @Test
    fun shareSendsTheAppNameAndTheInviteCodeAsPlainText() {
        val invite = open(Spin_InviteFriendsActivity::class.java)
        click(invite.tv_spin_invitefriends)
        // Sharing starts a chooser, and the real share intent is inside its EXTRA_INTENT.
        val chooser = nextStarted(invite)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        assertEquals(app.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith(app.getString(R.string.app_name)))
        // The invite code must appear in double quotes inside the message, between the app name
        // and the store id at the end.
        assertTrue(text.contains("\"" + app.getString(R.string.invite_code) + "\""))
        assertTrue(text.endsWith("id=ralmedex.spin.winearnmoney"))
    }

    /**
     * Shared by the two offer screens. The balance is set to 42 first, so the label must show
     * stored coins. Then the banner is made to fail, and the screen must switch to the StartApp
     * layout. Tapping back must finish the activity.
     */
    private fun <T : Activity> assertOfferScreen(type: Class<T>, title: String) {
        save(SpinConfig.appCoinKey, "42")
        val screen = open(type)
        assertEquals(title, screen.findViewById<TextView>(R.id.tv_spin_title).text.toString())
        assertEquals("42", coinText(screen))
        val banner = screen.findViewById<RelativeLayout>(R.id.rl_spin_banner)
        val startApp = screen.findViewById<LinearLayout>(R.id.lv_spin_startapp)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(View.GONE, startApp.visibility)
        (banner.getChildAt(0) as AdView).adListener.onAdFailedToLoad(0)
        assertEquals(View.GONE, banner.visibility)
        assertEquals(View.VISIBLE, startApp.visibility)
        click(screen.findViewById(R.id.lv_spin_back))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun specialOffersShowTitleBalanceAndBannerAndBackCloses() =
        assertOfferScreen(Spin_SpecialOffersActivity::class.java, "Special Offer")

    @Test
    fun appOfTheDayShowsTitleBalanceAndBannerAndBackCloses() =
        assertOfferScreen(Spin_AppOfTheDayActivity::class.java, "App Task")

    @Test
    fun toastsShowTheirStyleAndTheProgressDialogComesAndGoes() {
        // Each toast type has its own background shape and its own icon. The loop checks the text,
        // shape and icon of the success toast and the error toast.
        val factory = SpinToast.factory
        for ((type, shape, icon) in listOf(
            Triple(factory.successType, R.drawable.spin_successshap, R.drawable.spin_successicon),
            Triple(factory.errorType, R.drawable.spin_errorshap, R.drawable.spin_erroricon))) {
            factory.makeToast(app, "Hello", 4000, type, true).show()
            val view = ShadowToast.getLatestToast().view!!
            assertEquals("Hello", toastText())
            assertEquals(shape, shadowOf(view.findViewById<View>(R.id.toast_type).background).createdFromResId)
            assertEquals(icon, shadowOf(view.findViewById<ImageView>(R.id.toast_icon).drawable).createdFromResId)
        }

        val screen = open(Spin_SpecialOffersActivity::class.java)
        // The progress dialog is shown and hidden through static SpinConfig calls, and hiding it
        // must close the dialog.
        SpinConfig.showProgressDialog(screen)
        assertNotNull(dialog()!!.findViewById<ProgressBar>(R.id.spin_progressbar))
        SpinConfig.hideProgressDialog()
        assertNull(dialog())
    }

    @Test
    fun theLayoutsTextViewsUseTheKabelFace() {
        val profile = open(Spin_ProfileActivity::class.java)
        assertTrue(profile.tv_spin_title is Spin_TextViewClass)
        // The shadow records the font asset's file name as the family name. Both the title and an
        // EditText field must use that face.
        assertEquals("KABELBN.TTF", shadowOf(profile.tv_spin_title.typeface).fontDescription.familyName)
        assertEquals("KABELBN.TTF", shadowOf(profile.et_spin_country.typeface).fontDescription.familyName)
    }

    @Test
    fun stringsEqualIsNullSafeWithOrWithoutCase() {
        // Two nulls count as equal, and one null never equals a string.
        assertTrue(StringUtils.stringsEqual(null, null))
        assertFalse(StringUtils.stringsEqual(null, "a"))
        assertFalse(StringUtils.stringsEqual("a", null))
        // The comparison is case-sensitive by default. Passing true as the third argument makes it
        // ignore case.
        assertFalse(StringUtils.stringsEqual("Spin", "spin"))
        assertTrue(StringUtils.stringsEqual("Spin", "spin", true))
    }

    @Test
    fun theBitslicedProcessorsAreBlockProcessors() {
        // The classes are loaded by name, so the test needs no compile-time reference to them.
        val processor = Class.forName("unnamed.BlockProcessor")
        for (name in listOf("BitsliceSboxStep", "BitsliceTransform", "BitsliceTransform2", "StateTransform")) {
            val type = Class.forName("unnamed.$name")
            assertTrue(name, processor.isAssignableFrom(type))
            // getDeclaredMethod finds only methods declared on the class itself. A
            // process(ByteArray, ByteArray) that is only inherited makes it throw, and the test
            // then fails.
            assertNotNull(type.getDeclaredMethod("process", ByteArray::class.java, ByteArray::class.java))
        }
    }
}
