/*
 * Runs an email-only login screen. Tapping login checks that the field is non-blank and well
 * formed, then, when SpinConfig.isOnline reports true, stores a login flag and the email. If no
 * invite flag is stored yet, it opens a non-cancelable invite-code dialog; otherwise it opens
 * Spin_MainActivity and finishes. Skipping the dialog stores the invite flag. Entering the code
 * that equals the invite_code string resource also stores it and opens a reward dialog whose
 * button adds SpinConfig.inviteCodeReward to the stored coin count. Both dialogs go through one
 * Spin_InviteCode_Dialog field, and every later step uses the context and typeface set in
 * onCreate.
 */
package ralmedex.spin.winearnmoney.spin_activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import ralmedex.spin.winearnmoney.R

import unnamed.SpinConfig
import unnamed.SpinToast

class Spin_LoginActivity : AppCompatActivity() {

    /**
     * Holds the invite-code dialog first, then is reassigned to the reward dialog once a correct
     * code is entered.
     */
    lateinit var Spin_InviteCode_Dialog: Dialog
    lateinit var context: Context
    lateinit var tv_spin_invite_skip: TextView
    lateinit var tv_spin_invite_next: TextView
    lateinit var et_spin_invitecode: EditText

    @BindView(R.id.et_spin_email)
    lateinit var et_spin_email: EditText

    @BindView(R.id.tv_spin_login)
    lateinit var tv_spin_login: TextView

    /**
     * Loaded once in onCreate and applied to both the email field and the invite-code field.
     */
    lateinit var typeface: Typeface

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.spin_loginactivity)
        // Binding must come before the typeface is set on et_spin_email, because that lateinit
        // field is only filled by ButterKnife here.
        ButterKnife.bind(this)
        context = this
        typeface = Typeface.createFromAsset(assets, "KABELBN.TTF")
        et_spin_email.setTypeface(typeface)
    }

    @OnClick(
        R.id.et_spin_email, R.id.tv_spin_login
    )
    /**
     * The email field is also registered, but only the login button id is handled, so taps on the
     * field do nothing.
     */
    protected fun onClick(aView: View) {
        val id = aView.id
        if (id == R.id.tv_spin_login) {
            if (et_spin_email.text.toString().trim { it <= ' ' } == "") {
                SpinToast.factory.makeToast(
                    context,
                    "Enter Email Address",
                    5000,
                    SpinToast.factory.errorType, true
                )
                    .show()
            } else if (!isValidEmail(et_spin_email.text.toString().trim { it <= ' ' })) {
                SpinToast.factory.makeToast(
                    context,
                    "Enter Valid Email Address",
                    5000,
                    SpinToast.factory.errorType, true
                )
                    .show()
            } else if (SpinConfig.isOnline(context)) {
                // The login flag and trimmed email are saved before the invite branch, so they are
                // stored whichever path follows.
                SpinConfig.savePref(
                    context, SpinConfig.loginKey, "1"
                )


                SpinConfig.savePref(
                    context, SpinConfig.emailKey,
                    et_spin_email.text.toString().trim { it <= ' ' })


                // An empty stored value means no invite choice is recorded; skip and a correct
                // code both store "1", so this dialog appears only until one of them happens.
                val invite_code = SpinConfig.loadPref(context, SpinConfig.inviteCodeKey, "")!!

                if (invite_code.equals("", ignoreCase = true)) {
                    showInviteCodeDialog()
                } else {
                    var intent = Intent(context, Spin_MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                SpinToast.factory.makeToast(
                    context,
                    "Login Successfully",
                    4000,
                    SpinToast.factory.successType, true
                )
                    .show()
            } else {
                SpinConfig.showNoInternetToast(context)
            }
        }
    }


    private fun showInviteCodeDialog() {
        Spin_InviteCode_Dialog = Dialog(context)
        Spin_InviteCode_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Spin_InviteCode_Dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Spin_InviteCode_Dialog.setContentView(R.layout.spin_referralcode)
        // Not cancelable, so back presses and outside taps cannot close it; only skip or a correct
        // code moves on.
        Spin_InviteCode_Dialog.setCancelable(false)

        tv_spin_invite_skip = Spin_InviteCode_Dialog.findViewById(R.id.tv_referral_skip) as TextView
        tv_spin_invite_next = Spin_InviteCode_Dialog.findViewById(R.id.tv_referral_done) as TextView
        et_spin_invitecode = Spin_InviteCode_Dialog.findViewById(R.id.et_spin_invitecode) as EditText

        et_spin_invitecode.setTypeface(typeface)

        // Skip records the invite flag without any reward, so later logins go straight to the main
        // screen.
        tv_spin_invite_skip.setOnClickListener {
            Spin_InviteCode_Dialog.dismiss()
            SpinConfig.savePref(
                context, SpinConfig.inviteCodeKey, "1"
            )
            var intent = Intent(context, Spin_MainActivity::class.java)
            startActivity(intent)
            finish()

        }


        tv_spin_invite_next.setOnClickListener {
            // Connectivity is checked before the code is tested for blankness or correctness.
            if (SpinConfig.isOnline(context)) {
                if (et_spin_invitecode.getText().toString().trim { it <= ' ' } == "") {
                    SpinToast.factory.makeToast(
                        context,
                        "Enter Invite Code",
                        4000,
                        SpinToast.factory.errorType, true
                    )
                        .show()
                } else if (et_spin_invitecode.getText().toString().trim { it <= ' ' } == getResources().getString(R.string.invite_code)) {


                    // Dismissing first matters because buildWinReferralDialog overwrites
                    // Spin_InviteCode_Dialog, after which this dialog is no longer reachable
                    // through the field.
                    Spin_InviteCode_Dialog.dismiss()
                    buildWinReferralDialog()
                    // The flag is saved while the reward dialog is still open; coins are added
                    // only when that dialog's done button is tapped.
                    SpinConfig.savePref(
                        context, SpinConfig.inviteCodeKey, "1"
                    )
                    SpinToast.factory.makeToast(
                        context,
                        "Successfully",
                        4000,
                        SpinToast.factory.successType, true
                    )
                        .show()
                } else {
                    SpinToast.factory.makeToast(
                        context,
                        "Enter Correct Invite Code",
                        4000,
                        SpinToast.factory.errorType, true
                    )
                        .show()
                }
            } else {
                SpinConfig.showNoInternetToast(context)
            }

        }

        Spin_InviteCode_Dialog.show()
    }


    //Build WinDialog
    private fun buildWinReferralDialog() {
        Spin_InviteCode_Dialog = Dialog(context)
        Spin_InviteCode_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Spin_InviteCode_Dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Spin_InviteCode_Dialog.setContentView(R.layout.spin_refeeralcode_win)
        Spin_InviteCode_Dialog.setCancelable(false)

        val tv_done = Spin_InviteCode_Dialog.findViewById(R.id.tv_spin_referral_done) as TextView

        tv_done.setOnClickListener {
            Spin_InviteCode_Dialog.dismiss()
            // add the referral reward to the stored coin balance
            val coin_count =
                Integer.parseInt(SpinConfig.loadPref(context, SpinConfig.appCoinKey, "0")) + SpinConfig.inviteCodeReward
            // The sum is stored back as a string: a stored "50" with a reward of 20 becomes "70",
            // and a missing value starts from the "0" default.
            SpinConfig.savePref(
                context, SpinConfig.appCoinKey, "" + coin_count
            )
            var intent = Intent(context, Spin_MainActivity::class.java)
            startActivity(intent)
            finish()
        }

        Spin_InviteCode_Dialog.show()
    }


    private fun isValidEmail(target: String): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }


}
