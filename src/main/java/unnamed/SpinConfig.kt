/*
 * Holds the wheel data and the app-wide settings that other code reads through static-style calls.
 * Instances are plain value/weight pairs for wheel segments, built fresh by spinItems. Everything
 * else lives in the companion: ad IDs, preference key names, reward amounts, the icon and payout
 * arrays, and shared handles for the preferences, the editor and the progress dialog. savePref and
 * loadPref open the preference file by name and store those handles before reading them back
 * through getters that throw if nothing is stored yet. showProgressDialog must run before
 * hideProgressDialog or the progress getters, and the nested SpinActions reads the same companion
 * state.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener

/**
 * Immutable pair of one segment's reward value and weight, exposed both as Java fields and through
 * getters.
 */
class SpinConfig(value: Int, weight: Float) {

    @JvmField
    val value: Int = value
    @JvmField
    val weight: Float = weight

    fun getWeight(): Float {
        return weight
    }

    fun getValue(): Int {
        return value
    }

    /**
     * Every field here is shared by all callers in the process, and SpinActions reads these very
     * fields rather than copies of them.
     */
    companion object {
        /**
         * The one preference file that savePref and loadPref open, always in MODE_PRIVATE.
         */
        private var prefFileName: String = "Spin_SharedPref"
        /**
         * Set only by savePref or setPrefsEditor; each savePref replaces it with a new editor.
         */
        private lateinit var prefsEditor: SharedPreferences.Editor
        /**
         * Public and mutable, but Spin_App reads it only once, in onCreate, so a later write does
         * not change what Mobile Ads was given.
         */
        @JvmField var adAppId: String = "YOUR_ADMOB_APP_ID"
        @JvmField var adUnitId: String = "YOUR_ADMOB_AD_UNIT_ID"
        /**
         * Private, unlike the two AdMob IDs, so only code in this class can change it; Spin_App
         * passes it to StartAppSDK.init.
         */
        private var startAppId: String = "YOUR_STARTAPP_APP_ID"
        /**
         * Set by savePref, loadPref or setPrefs; each of those calls replaces the previous handle.
         */
        private lateinit var prefs: SharedPreferences
        /**
         * Filled only by showProgressDialog or setProgressBar, and always refers to the bar inside
         * the most recently shown dialog.
         */
        private lateinit var progressBar: ProgressBar
        /**
         * Each showProgressDialog call overwrites this with a new Dialog, so only the latest one
         * stays reachable through the getter.
         */
        private lateinit var progressDialog: Dialog

        fun setProgressDialog(dialog: Dialog) {
            progressDialog = dialog
        }

        fun setPrefsEditor(editor: SharedPreferences.Editor) {
            prefsEditor = editor
        }

        fun setProgressBar(bar: ProgressBar) {
            progressBar = bar
        }

        fun setPrefs(preferences: SharedPreferences) {
            prefs = preferences
        }

        fun getPrefFileName(): String {
            return prefFileName
        }

        /**
         * Throws UninitializedPropertyAccessException with this short message until savePref,
         * loadPref or setPrefs has run at least once.
         */
        fun getPrefs(): SharedPreferences {
            if (!Companion::prefs.isInitialized) {
                throw UninitializedPropertyAccessException("Spin_PrefFile")
            }
            return prefs
        }

        /**
         * loadPref alone does not satisfy this check, because only savePref or setPrefsEditor ever
         * stores an editor.
         */
        fun getPrefsEditor(): SharedPreferences.Editor {
            if (!Companion::prefsEditor.isInitialized) {
                throw UninitializedPropertyAccessException("Spin_Editor")
            }
            return prefsEditor
        }

        fun getAdAppId(): String {
            return adAppId
        }

        fun getAdUnitId(): String {
            return adUnitId
        }

        fun getStartAppId(): String {
            return startAppId
        }

        /**
         * Eight drawable IDs. The getter returns this array itself, so a caller that writes into
         * it changes it for every later reader.
         */
        private var taskIcons: IntArray = intArrayOf(
            ralmedex.spin.winearnmoney.R.drawable.spin_bonustask,
            ralmedex.spin.winearnmoney.R.drawable.spin_epicvideos,
            ralmedex.spin.winearnmoney.R.drawable.spin_specialoffers,
            ralmedex.spin.winearnmoney.R.drawable.spin_rateus,
            ralmedex.spin.winearnmoney.R.drawable.spin_greatvideo,
            ralmedex.spin.winearnmoney.R.drawable.spin_appoftheday,
            ralmedex.spin.winearnmoney.R.drawable.spin_profiletask,
            ralmedex.spin.winearnmoney.R.drawable.soin_invitefriends
        )
        /**
         * Twelve entries alternating between PayPal at even indexes and Visa at odd indexes.
         */
        private var paymentIcons: IntArray = intArrayOf(
            ralmedex.spin.winearnmoney.R.drawable.spin_paypal,
            ralmedex.spin.winearnmoney.R.drawable.spin_visa,
            ralmedex.spin.winearnmoney.R.drawable.spin_paypal,
            ralmedex.spin.winearnmoney.R.drawable.spin_visa,
            ralmedex.spin.winearnmoney.R.drawable.spin_paypal,
            ralmedex.spin.winearnmoney.R.drawable.spin_visa,
            ralmedex.spin.winearnmoney.R.drawable.spin_paypal,
            ralmedex.spin.winearnmoney.R.drawable.spin_visa,
            ralmedex.spin.winearnmoney.R.drawable.spin_paypal,
            ralmedex.spin.winearnmoney.R.drawable.spin_visa,
            ralmedex.spin.winearnmoney.R.drawable.spin_paypal,
            ralmedex.spin.winearnmoney.R.drawable.spin_visa
        )
        /**
         * Twelve labels with each amount appearing twice, so indexes 2k and 2k+1 share one label;
         * for example, indexes 4 and 5 both give "$35".
         */
        private var amountLabels: Array<String> = arrayOf(
            "$20", "$20",
            "$25", "$25",
            "$35", "$35",
            "$50", "$50",
            "$75", "$75",
            "$100", "$100"
        )
        /**
         * Kept parallel to amountLabels and paymentIcons: all three hold twelve entries, so any
         * index 0..11 is valid for each, and index 4 gives "55000", "$35" and the PayPal icon. The
         * amounts are strings, so callers must parse them to do arithmetic.
         */
        private var pointAmounts: Array<String> = arrayOf(
            "35000", "35000",
            "45000", "45000",
            "55000", "55000",
            "65000", "65000",
            "90000", "90000",
            "150000", "150000"
        )
        /**
         * The key strings and reward amounts below are public mutable Java fields with matching
         * getters, and each getter reads the field directly, so a write through the field is
         * visible to every later getter call.
         */
        @JvmField var appCoinKey: String = "Spin_AppCoin"
        @JvmField var loginKey: String = "Spin_LoginValue"
        @JvmField var emailKey: String = "Spin_Email"
        @JvmField var bonusTaskTimeKey: String = "Spin_BonusTask_Time"
        @JvmField var bonusTaskValueKey: String = "Spin_BonusTask_Value"
        @JvmField var epicVideoTimeKey: String = "Spin_EpicVideo_Time"
        @JvmField var epicVideoValueKey: String = "Spin_EpicVideo_Value"
        @JvmField var epicVideoReward: Int = 100
        @JvmField var greatVideoReward: Int = 30
        @JvmField var firstNameKey: String = "Spin_FirstName"
        @JvmField var lastNameKey: String = "Spin_LastName"
        @JvmField var mobileNumberKey: String = "Spin_MobileNumber"
        @JvmField var countryKey: String = "Spin_Country"
        @JvmField var profileReward: Int = 80

        fun getTaskIcons(): IntArray {
            return taskIcons
        }

        fun getPaymentIcons(): IntArray {
            return paymentIcons
        }

        fun getAmountLabels(): Array<String> {
            return amountLabels
        }

        fun getPointAmounts(): Array<String> {
            return pointAmounts
        }

        fun getAppCoinKey(): String {
            return appCoinKey
        }

        fun getLoginKey(): String {
            return loginKey
        }

        fun getEmailKey(): String {
            return emailKey
        }

        fun getBonusTaskTimeKey(): String {
            return bonusTaskTimeKey
        }

        fun getBonusTaskValueKey(): String {
            return bonusTaskValueKey
        }

        fun getEpicVideoTimeKey(): String {
            return epicVideoTimeKey
        }

        fun getEpicVideoValueKey(): String {
            return epicVideoValueKey
        }

        fun getEpicVideoReward(): Int {
            return epicVideoReward
        }

        fun getGreatVideoReward(): Int {
            return greatVideoReward
        }

        fun getFirstNameKey(): String {
            return firstNameKey
        }

        fun getLastNameKey(): String {
            return lastNameKey
        }

        fun getMobileNumberKey(): String {
            return mobileNumberKey
        }

        fun getCountryKey(): String {
            return countryKey
        }

        fun getProfileReward(): Int {
            return profileReward
        }

        /**
         * These four are declared after the getters above, but they belong to the same companion
         * state and follow the same field-plus-getter pattern.
         */
        @JvmField var inviteCodeKey: String = "Spin_InviteCode_Value"
        @JvmField var inviteCodeReward: Int = 300
        @JvmField var profileInfoKey: String = "Spin_ProfileInfo"
        @JvmField var profileValueKey: String = "Spin_Profile_Value"

        fun getProfileValueKey(): String {
            return profileValueKey
        }

        fun getProfileInfoKey(): String {
            return profileInfoKey
        }

        fun getInviteCodeReward(): Int {
            return inviteCodeReward
        }

        fun getInviteCodeKey(): String {
            return inviteCodeKey
        }

        /**
         * Throws until showProgressDialog or setProgressBar has run.
         */
        fun getProgressBar(): ProgressBar {
            if (!Companion::progressBar.isInitialized) {
                throw UninitializedPropertyAccessException("Spin_Progressbar")
            }
            return progressBar
        }

        fun getProgressDialog(): Dialog {
            if (!Companion::progressDialog.isInitialized) {
                throw UninitializedPropertyAccessException("Spin_Progressbar_Dialog")
            }
            return progressDialog
        }


        /**
         * Returns true for a network that is still connecting as well as one that is already
         * connected. When there is no active network, activeNetworkInfo is null and the result is
         * false.
         */
        fun isOnline(context: Context): Boolean {
            val connectivityManager: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            return netInfo != null && netInfo.isConnectedOrConnecting
        }

        /**
         * Builds a new error-styled toast through SpinToast's shared factory and shows it
         * immediately; the 5000 is passed straight through as the toast duration.
         */
        fun showNoInternetToast(context: Context) {
            val spinToastFactory = SpinToast.factory
            val spinToast = spinToastFactory.makeToast(
                context,
                "Internet Connection Required", 5000, spinToastFactory.errorType, true
            )
            spinToast.show()
        }

        /**
         * Order matters here: setPrefs must come before getPrefs, and setPrefsEditor before
         * getPrefsEditor, because those getters throw on unset fields. commit writes synchronously
         * before it returns, and every call replaces both shared handles.
         */
        fun savePref(context: Context, key: String, value: String) {
            val myPref = context.getSharedPreferences(getPrefFileName(), Context.MODE_PRIVATE)
            setPrefs(myPref)
            val myEditor = getPrefs().edit()
            setPrefsEditor(myEditor)
            getPrefsEditor().putString(key, value)
            getPrefsEditor().commit()
        }

        /**
         * As a side effect, this also replaces the shared prefs handle. It returns defaultValue
         * when the key is absent, and SharedPreferences.getString throws ClassCastException if the
         * key holds a non-String value.
         */
        fun loadPref(context: Context, key: String, defaultValue: String): String? {
            val myPref = context.getSharedPreferences(getPrefFileName(), Context.MODE_PRIVATE)
            setPrefs(myPref)
            return getPrefs().getString(key, defaultValue)
        }

        // Reward value and weight of each wheel segment
        val spinItems: List<SpinConfig>
            get() {
                // Every read builds a new ArrayList of eight new instances. Indexes 1 and 5 carry
                // the largest weight, 0.40, with values 30 and 70, and index 7 has value 0 and
                // weight 0.01. The eight weights add up to 1.09.
                return ArrayList<SpinConfig>().apply {
                    add(SpinConfig(5, 0.05f))
                    add(SpinConfig(30, 0.40f))
                    add(SpinConfig(4, 0.1f))
                    add(SpinConfig(10, 0.05f))
                    add(SpinConfig(6, 0.05f))
                    add(SpinConfig(70, 0.40f))
                    add(SpinConfig(20, 0.03f))
                    add(SpinConfig(0, 0.01f))
                }
            }

        /**
         * Creates a new StartAppAd on each call and asks it to show. All four listener callbacks
         * are empty, so nothing here reacts to the ad being displayed, hidden, clicked or not
         * displayed.
         */
        fun showInterstitialAd(activityContext: Context) {
            val interstitialAd: StartAppAd = StartAppAd(activityContext)
            interstitialAd.showAd(object : AdDisplayListener {
                override fun adHidden(ad: Ad) {
                }

                override fun adDisplayed(ad: Ad) {
                }

                override fun adClicked(ad: Ad) {
                }

                override fun adNotDisplayed(ad: Ad) {
                }
            })
        }

        /**
         * getProgressBar throws when no dialog has ever been shown, so call this only after
         * showProgressDialog; it dismisses only the most recent dialog.
         */
        fun hideProgressDialog() {
            if (getProgressBar() != null) {
                getProgressDialog().dismiss()
            }
        }

        /**
         * Builds and shows a new dialog on each call and stores it, together with its ProgressBar,
         * in the shared fields.
         */
        fun showProgressDialog(context: Context) {
            setProgressDialog(Dialog(context))
            // The title feature must be requested before setContentView, because Android rejects
            // feature requests once content has been set.
            getProgressDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The !! throws if the dialog has no window. The transparent background leaves only
            // the layout's own content visible.
            getProgressDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            getProgressDialog().setContentView(ralmedex.spin.winearnmoney.R.layout.spin_progressbar)
            // Back presses and outside taps cannot close it, so hideProgressDialog is the way to
            // dismiss it.
            getProgressDialog().setCancelable(false)
            // The non-null cast throws if the layout lacks this ID or if the ID names a view that
            // is not a ProgressBar.
            setProgressBar(getProgressDialog().findViewById<View>(ralmedex.spin.winearnmoney.R.id.spin_progressbar) as ProgressBar)
            getProgressDialog().show()
        }

        /**
         * Single shared instance; its methods only forward to the companion above.
         */
        val companion = SpinActions()
        /**
         * Holds no state of its own, and each method re-reads the companion, so the lateinit
         * checks and their exceptions apply here too. It has no counterpart for savePref,
         * loadPref, isOnline, spinItems, the toast helper, the interstitial helper or the show and
         * hide dialog helpers.
         */
        class SpinActions {

            fun getPrefFileName(): String {
                return SpinConfig.getPrefFileName()
            }

            fun setPrefs(preferences: SharedPreferences) {
                SpinConfig.setPrefs(preferences)
            }

            fun getPrefs(): SharedPreferences {
                return SpinConfig.getPrefs()
            }

            fun setPrefsEditor(editor: SharedPreferences.Editor) {
                SpinConfig.setPrefsEditor(editor)
            }

            fun getPrefsEditor(): SharedPreferences.Editor {
                return SpinConfig.getPrefsEditor()
            }


            fun getAdAppId(): String {
                return SpinConfig.getAdAppId()
            }

            fun getAdUnitId(): String {
                return SpinConfig.getAdUnitId()
            }

            fun getStartAppId(): String {
                return SpinConfig.getStartAppId()
            }

            fun getTaskIcons(): IntArray {
                return SpinConfig.getTaskIcons()
            }

            fun getPaymentIcons(): IntArray {
                return SpinConfig.getPaymentIcons()
            }

            fun getAmountLabels(): Array<String> {
                return SpinConfig.getAmountLabels()
            }

            fun getPointAmounts(): Array<String> {
                return SpinConfig.getPointAmounts()
            }

            fun getAppCoinKey(): String {
                return SpinConfig.getAppCoinKey()
            }

            fun getLoginKey(): String {
                return SpinConfig.getLoginKey()
            }

            fun getEmailKey(): String {
                return SpinConfig.getEmailKey()
            }

            fun getBonusTaskTimeKey(): String {
                return SpinConfig.getBonusTaskTimeKey()
            }

            fun getBonusTaskValueKey(): String {
                return SpinConfig.getBonusTaskValueKey()
            }

            fun getEpicVideoTimeKey(): String {
                return SpinConfig.getEpicVideoTimeKey()
            }

            fun getEpicVideoValueKey(): String {
                return SpinConfig.getEpicVideoValueKey()
            }

            fun getEpicVideoReward(): Int {
                return SpinConfig.getEpicVideoReward()
            }

            fun getGreatVideoReward(): Int {
                return SpinConfig.getGreatVideoReward()
            }

            fun getFirstNameKey(): String {
                return SpinConfig.getFirstNameKey()
            }

            fun getLastNameKey(): String {
                return SpinConfig.getLastNameKey()
            }

            fun getMobileNumberKey(): String {
                return SpinConfig.getMobileNumberKey()
            }

            fun getCountryKey(): String {
                return SpinConfig.getCountryKey()
            }

            fun getProfileReward(): Int {
                return SpinConfig.getProfileReward()
            }

            fun getProfileValueKey(): String {
                return SpinConfig.getProfileValueKey()
            }

            fun setProgressBar(bar: ProgressBar) {
                SpinConfig.setProgressBar(bar)
            }

            fun getProgressBar(): ProgressBar {
                return SpinConfig.getProgressBar()
            }

            fun getProgressDialog(): Dialog {
                return SpinConfig.getProgressDialog()
            }

            fun setProgressDialog(dialog: Dialog) {
                SpinConfig.setProgressDialog(dialog)
            }

            fun getInviteCodeKey(): String {
                return SpinConfig.getInviteCodeKey()
            }

            fun getInviteCodeReward(): Int {
                return SpinConfig.getInviteCodeReward()
            }

            fun getProfileInfoKey(): String {
                return SpinConfig.getProfileInfoKey()
            }

        }

    }
}
