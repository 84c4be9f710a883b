/*
 * Shows an editable profile form whose five fields are filled from values stored through
 * SpinConfig and saved back to them, and pays a one-time coin reward after the first successful
 * save. onCreate binds the views, starts the banner and an interstitial, may show an info dialog,
 * then fills the form. The save button validates the fields in a fixed order and stores them only
 * when online. Two stored flags steer the flow: profileInfoKey decides whether the info dialog
 * appears on entry, and profileValueKey decides whether the earn dialog appears after saving. Both
 * are set to "1" only from the earn dialog's button, which also adds profileReward to the stored
 * coin balance.
 */
package ralmedex.spin.winearnmoney.spin_activity

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import ralmedex.spin.winearnmoney.R

import unnamed.SpinConfig
import unnamed.SpinToast

class Spin_ProfileActivity : AppCompatActivity() {

    lateinit var context : Context
    lateinit var typeface: Typeface
    /**
     * Holds whichever dialog was built last; showProfileInfoDialog and showEarnDialog each replace
     * it with a new instance.
     */
    lateinit var spinProfileDialog : Dialog
    lateinit var tvProfile : TextView
    /**
     * Assigned in setupBannerAd during onCreate. onResume, onPause and onDestroy forward to it, so
     * those callbacks rely on onCreate having run first.
     */
    lateinit var adView: AdView

    @BindView(R.id.lv_spin_back)
    lateinit var lv_spin_back: LinearLayout
    @BindView(R.id.tv_spin_coin)
    lateinit var tv_spin_coin: TextView
    @BindView(R.id.rl_spin_banner)
    lateinit var rl_spin_banner: RelativeLayout
    @BindView(R.id.lv_spin_startapp)
    lateinit var lv_spin_startapp: LinearLayout
    @BindView(R.id.tv_spin_title)
    lateinit var tv_spin_title: TextView
    @BindView(R.id.tv_spin_profile)
    lateinit var tv_spin_profile: TextView

    @BindView(R.id.et_spin_firstname)
    lateinit var et_spin_firstname: EditText
    @BindView(R.id.et_spin_lastname)
    lateinit var et_spin_lastname: EditText
    @BindView(R.id.et_spin_emailaddress)
    lateinit var et_spin_emailaddress: EditText
    @BindView(R.id.et_spin_mobilenumber)
    lateinit var et_spin_mobilenumber: EditText
    @BindView(R.id.et_spin_country)
    lateinit var et_spin_country: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.spin_profileactivity)
        // Must run before any bound view is touched, such as tv_spin_title below.
        ButterKnife.bind(this)

        // Assigned before the helper calls below, all of which use context.
        context = this@Spin_ProfileActivity
        // Loaded before loadProfileFields, which applies it to every field.
        typeface = Typeface.createFromAsset(assets, "KABELBN.TTF")
        tv_spin_title.text = "Profile"

        setupBannerAd()
        showInterstitial()
        // Runs before loadProfileFields, so the info dialog opens over the form while the fields
        // are filled beneath it.
        showInfoIfNotSaved()
        loadProfileFields()
    }

    @OnClick(R.id.lv_spin_back, R.id.tv_spin_profile)
    protected fun onClick(aView: View) {
        when (aView.id) {
            R.id.lv_spin_back -> finish()
            // Checks run top to bottom and stop at the first failure, so each tap shows at most
            // one error toast. Trimming with `it <= ' '` drops leading and trailing spaces and
            // control characters, so "  Ann\t" becomes "Ann" and a field holding only blanks
            // counts as empty.
            R.id.tv_spin_profile -> if (et_spin_firstname.text.toString().trim { it <= ' ' }.equals(
                            "",
                            ignoreCase = true
                    )
            )
                SpinToast.factory.makeToast(context, "Enter First Name", 5000, SpinToast.factory.errorType, true).show()
            else if (et_spin_lastname.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true))
                SpinToast.factory.makeToast(context, "Enter Last Name", 5000, SpinToast.factory.errorType, true).show()
            else if (et_spin_emailaddress.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true))
                SpinToast.factory.makeToast(context, "Enter Email Address", 5000, SpinToast.factory.errorType, true).show()
            else if (isValidEmail(et_spin_emailaddress.text.toString().trim { it <= ' ' }) == false)
                SpinToast.factory.makeToast(context, "Enter Valid Email Address", 5000, SpinToast.factory.errorType, true).show()
            else if (et_spin_mobilenumber.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true))
                SpinToast.factory.makeToast(context, "Enter Mobile Number", 5000, SpinToast.factory.errorType, true).show()
            else if (et_spin_country.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true))
                SpinToast.factory.makeToast(context, "Enter Country Name", 5000, SpinToast.factory.errorType, true).show()
            else {
                // Nothing is stored while offline, and the entered text stays in the fields for
                // another try.
                if (SpinConfig.isOnline(context)) {
                    saveProfileFields()
                    SpinToast.factory.makeToast(context, "Profile Save Successfully", 4000, SpinToast.factory.successType, true).show()

                    // An empty value means the reward has never been claimed, so the earn dialog
                    // follows only saves made before the first claim.
                    val earnValue = SpinConfig.loadPref(context, SpinConfig.profileValueKey, "")
                    if (earnValue!!.equals("", ignoreCase = true))
                        showEarnDialog()
                } else
                    SpinConfig.showNoInternetToast(context)
            }
        }
    }

    private fun setupBannerAd() {
        // To show admob banner ad
        adView = AdView(context)
        adView.setAdSize(AdSize.SMART_BANNER)
        adView.setAdUnitId(SpinConfig.adUnitId)
        (findViewById<View>(R.id.rl_spin_banner) as RelativeLayout).addView(adView)

        // If the banner ad fails to load, hide it and show the backup layout
        val adRequest = AdRequest.Builder().build()
        // The listener is attached after this call, and its callbacks are what toggle the two
        // banner areas.
        adView.loadAd(adRequest)

        // Each load callback shows one area and hides the other, so after either outcome exactly
        // one of the banner container and lv_spin_startapp is visible.
        adView.setAdListener(object : AdListener() {

            override fun onAdLeftApplication() {}
            override fun onAdFailedToLoad(i: Int) {
                rl_spin_banner.visibility = View.GONE
                lv_spin_startapp.visibility = View.VISIBLE
            }
            override fun onAdLoaded() {
                lv_spin_startapp.visibility = View.GONE
                rl_spin_banner.visibility = View.VISIBLE
            }
            override fun onAdOpened() {}
            override fun onAdClosed() {}
        })
    }

    private fun showInterstitial() {
        SpinConfig.showInterstitialAd(context)
    }

    private fun loadProfileFields() {
        // A missing stored value falls back to "", so a first visit shows empty fields.
        et_spin_emailaddress.setText(SpinConfig.loadPref(context, SpinConfig.emailKey, ""))
        et_spin_firstname.setText(SpinConfig.loadPref(context, SpinConfig.firstNameKey, ""))
        et_spin_lastname.setText(SpinConfig.loadPref(context, SpinConfig.lastNameKey, ""))
        et_spin_mobilenumber.setText(SpinConfig.loadPref(context, SpinConfig.mobileNumberKey, ""))
        et_spin_country.setText(SpinConfig.loadPref(context, SpinConfig.countryKey, ""))

        et_spin_firstname.typeface = typeface
        et_spin_lastname.typeface = typeface
        et_spin_emailaddress.typeface = typeface
        et_spin_mobilenumber.typeface = typeface
        et_spin_country.typeface = typeface
    }

    private fun showInfoIfNotSaved() {
        // This value stays empty until the earn dialog's button stores "1", so the info dialog
        // reappears on every visit until the reward is claimed.
        val profileInfo = SpinConfig.loadPref(context, SpinConfig.profileInfoKey, "")
        if (profileInfo!!.equals("", ignoreCase = true))
            showProfileInfoDialog()
    }

    private fun showProfileInfoDialog() {
        spinProfileDialog = Dialog(context)
        spinProfileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        spinProfileDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        spinProfileDialog.setContentView(R.layout.spin_profileinfo)
        // Because the dialog is not cancelable, the back key and outside taps leave it open; only
        // tvClose dismisses it.
        spinProfileDialog.setCancelable(false)

        val tvClose = spinProfileDialog.findViewById<View>(R.id.tv_spin_profileinfo) as TextView
        tvClose.setOnClickListener {
            spinProfileDialog.dismiss()
        }

        spinProfileDialog.show()
    }

    /**
     * Stores the same trimmed text that passed validation, so saved values carry no surrounding
     * blanks.
     */
    private fun saveProfileFields() {
        SpinConfig.savePref(context, SpinConfig.firstNameKey, et_spin_firstname.text.toString().trim { it <= ' ' })
        SpinConfig.savePref(context, SpinConfig.lastNameKey, et_spin_lastname.text.toString().trim { it <= ' ' })
        SpinConfig.savePref(context, SpinConfig.emailKey, et_spin_emailaddress.text.toString().trim { it <= ' ' })
        SpinConfig.savePref(context, SpinConfig.mobileNumberKey, et_spin_mobilenumber.text.toString().trim { it <= ' ' })
        SpinConfig.savePref(context, SpinConfig.countryKey, et_spin_country.text.toString().trim { it <= ' ' })
    }

    private fun showEarnDialog() {
        spinProfileDialog = Dialog(context)
        spinProfileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        spinProfileDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        spinProfileDialog.setContentView(R.layout.spin_profile_earn)
        // Not cancelable, and tvProfile is the only way out, so closing this dialog always claims
        // the reward.
        spinProfileDialog.setCancelable(false)

        tvProfile = spinProfileDialog.findViewById<View>(R.id.tv_spin_profile_earn) as TextView
        tvProfile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                spinProfileDialog.dismiss()

                // Setting both flags stops the info dialog on later visits and the earn dialog on
                // later saves.
                SpinConfig.savePref(context, SpinConfig.profileInfoKey, "1")
                SpinConfig.savePref(context, SpinConfig.profileValueKey, "1")

                // Add the profile reward to the stored coin balance
                val earnCoin: Int = Integer.parseInt(SpinConfig.loadPref(context, SpinConfig.appCoinKey, "0")) + SpinConfig.profileReward
                // The balance is read as decimal text that defaults to "0". For example, a stored
                // "120" plus a profileReward of 50 is saved as "170".
                SpinConfig.savePref(context, SpinConfig.appCoinKey, earnCoin.toString() + "")
                // Reads the balance back from storage rather than using earnCoin, so the label
                // shows what was actually persisted.
                tv_spin_coin.setText("" + SpinConfig.loadPref(context, SpinConfig.appCoinKey, "0")!!)

                showInterstitial()
            }
        })

        spinProfileDialog.show()
    }

    private fun isValidEmail(email: String): Boolean {
        // The isEmpty guard returns false for "" before the pattern runs.
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    override fun onResume() {
        adView.resume()
        super.onResume()
        // Rereads the stored balance each time the screen returns to the foreground, so any
        // balance stored while it was hidden is shown.
        tv_spin_coin.text = "" + SpinConfig.loadPref(context, SpinConfig.appCoinKey, "0")!!
    }

    public override fun onPause() {
        adView.pause()
        super.onPause()
    }

    public override fun onDestroy() {
        adView.destroy()
        super.onDestroy()
    }
}
