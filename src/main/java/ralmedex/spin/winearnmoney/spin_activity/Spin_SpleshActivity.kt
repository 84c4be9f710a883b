/*
 * Shows a fullscreen splash, then chooses the next screen after three seconds based on whether a
 * login value is stored. A Handler posts one delayed Runnable. When it runs, it reads loginKey
 * from SpinConfig prefs and, if online, opens the login screen for an empty value or the main
 * screen otherwise, then finishes the splash. Offline, it only shows a toast and stays on the
 * splash.
 */
package ralmedex.spin.winearnmoney.spin_activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.view.Window
import android.view.WindowManager

import butterknife.ButterKnife

import ralmedex.spin.winearnmoney.R

import unnamed.SpinConfig

class Spin_SpleshActivity : AppCompatActivity() {

    lateinit var context: Context
    lateinit var handler: Handler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.spin_spleshactivity)

        ButterKnife.bind(this)
        context = this

        handler = Handler()
        val r = Runnable() {
            // The "" default makes a missing login key take the login branch.
            var isLogin = SpinConfig.loadPref(context, SpinConfig.loginKey, "")!!;

            // No saved login: go to the login screen, otherwise to the main screen
            if (isLogin.equals("", ignoreCase = true)){
                if (SpinConfig.isOnline(context)){
                    val i = Intent(context, Spin_LoginActivity::class.java)
                    startActivity(i)
                    finish()

                }else{
                    // Nothing is posted again, so the splash stays open with no further routing.
                    SpinConfig.showNoInternetToast(context)
                }

            } else {
                if (SpinConfig.isOnline(context)) {
                    val i = Intent(context, Spin_MainActivity::class.java)
                    startActivity(i)
                    finish()

                } else {
                    SpinConfig.showNoInternetToast(context)
                }
            }

        }
        // The Runnable runs once on the main thread, 3000 ms after onCreate.
        handler.postDelayed(r, 3000)
    }

    override fun onDestroy() {
        // A splash left or recreated before the delay ends opens nothing.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


}
