/*
 * Runs a weighted lucky-wheel spin and credits the coins won. A tap on the spin button while
 * online picks a reward by cumulative weight and animates the wheel image toward that reward's
 * slice. When the animation ends, a dialog opens that cannot be cancelled, and only its done
 * button adds the reward's value to the stored coin total and refreshes the host's coin text. The
 * host must be Spin_MainActivity, and onCreateView must run before any tap, since it binds the
 * views and sets fragment_context.
 */
package ralmedex.spin.winearnmoney.spin_fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import java.util.ArrayList
import java.util.Random

import ralmedex.spin.winearnmoney.R
import ralmedex.spin.winearnmoney.spin_activity.Spin_MainActivity

import unnamed.SpinConfig

class Spin_LuckyWheelFragment : Fragment() {

    internal lateinit var fragment_context: Context
    lateinit var unbinder: Unbinder
    /**
     * This is the wheel's resting angle in degrees, kept below 360, so each spin starts where the
     * last one stopped.
     */
    private var currentRotation: Float = 0.toFloat()

    lateinit var Spin_LuckyWheel_Dialog: Dialog
    lateinit var tv_luckywheel_desc: TextView
    lateinit var tv_luckywheel_done: TextView
    @BindView(R.id.iv_spin_wheel)
    lateinit var iv_spin_wheel: ImageView
    @BindView(R.id.tv_spin_now)
    internal lateinit var tv_spin_now: TextView
    private val random = Random()

    /**
     * This state is shared by all instances; rewards is a copy of SpinConfig.spinItems made once,
     * and selectedItem keeps the last pick.
     */
    companion object {
        private var selectedItem: SpinConfig? = null
        private val rewards: ArrayList<SpinConfig> = ArrayList(SpinConfig.spinItems)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val view: View = inflater.inflate(R.layout.spin_luckywheelfragment, viewGroup, false)
        unbinder = ButterKnife.bind(this, view)
        fragment_context = activity!!
        showInterstitial()

        return view
    }

    private fun showInterstitial() {
        SpinConfig.showInterstitialAd(fragment_context)
    }

    @OnClick(R.id.tv_spin_now)
    protected fun onClick(aView: View) {
        when (aView.id) {
            R.id.tv_spin_now -> if (SpinConfig.isOnline(fragment_context)) {
                spinWheel()
            } else {
                SpinConfig.showNoInternetToast(fragment_context)
            }
        }
    }

    private fun spinWheel() {
        // chance lies in [0, 1). With weights 0.5, 0.3 and 0.2 and chance 0.6, the sums run 0.5
        // then 0.8, so the second reward wins. If the weights sum below chance, the first reward
        // stays selected.
        val chance: Double = Math.random()
        var weightSum: Double = 0.0
        selectedItem = rewards.get(0)
        // pick the first reward whose cumulative weight exceeds the random value
        for (item in rewards) {
            weightSum = weightSum.plus(item.weight)
            if (chance < weightSum) {
                selectedItem = item
                break
            }
        }
        // The target is three full turns minus the slice offset, using integer division. For 8
        // rewards and index 3 it gives 1080 - 135 - 45 = 900 degrees, and currentRotation then
        // becomes 180.
        val targetAngle: Float =
                (((360 * 3) - ((360 * rewards.indexOf(selectedItem)) / rewards.size) - (360 / rewards.size)).toFloat())
        selectedItem = rewards.get(rewards.indexOf(selectedItem))
        val rotateAnimation: RotateAnimation =
                RotateAnimation(currentRotation, targetAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // Filling after keeps the wheel drawn at the target angle once the animation ends, because
        // the view itself is never rotated.
        rotateAnimation.fillAfter = true
        rotateAnimation.fillBefore = true
        rotateAnimation.isFillEnabled = true
        // The duration ranges from 1500 to 6499 ms.
        rotateAnimation.duration = (1500 + random.nextInt(5000)).toLong()
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                showWinDialog()
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        this.iv_spin_wheel.startAnimation(rotateAnimation)
        currentRotation = targetAngle % 360.0f
    }

    private fun showWinDialog() {
        Spin_LuckyWheel_Dialog = Dialog(fragment_context)
        // The feature must be requested before setContentView.
        Spin_LuckyWheel_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Spin_LuckyWheel_Dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Spin_LuckyWheel_Dialog.setContentView(R.layout.spin_luckywheel_win)
        // Back presses and outside taps cannot close the dialog, so the coins are credited only
        // through the done button.
        Spin_LuckyWheel_Dialog.setCancelable(false)

        tv_luckywheel_desc = (Spin_LuckyWheel_Dialog.findViewById(R.id.tv_luckywheel_desc) as TextView)
        tv_luckywheel_desc.setText("You Have Earn + " + selectedItem!!.value.toString() + " Coins")
        tv_luckywheel_done = (Spin_LuckyWheel_Dialog.findViewById(R.id.tv_luckywheel_done) as TextView)
        tv_luckywheel_done.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                addWinnings()
                showInterstitial()
                Spin_LuckyWheel_Dialog.dismiss()
            }
        })
        Spin_LuckyWheel_Dialog.show()
    }

    private fun addWinnings(){
        // Coins are stored as a string that is parsed, increased and saved back. A stored value
        // that is not an integer makes parseInt throw NumberFormatException.
        val totalCoins = Integer.parseInt(SpinConfig.loadPref(this.fragment_context, SpinConfig.appCoinKey, "0"))
        val newTotalCoins = totalCoins + selectedItem!!.value
        SpinConfig.savePref(this.fragment_context, SpinConfig.appCoinKey, "" + newTotalCoins)

        val mainActivity = activity as Spin_MainActivity
        val coins = SpinConfig.loadPref(activity!!, SpinConfig.appCoinKey, "0")!!
        mainActivity.updateCoinText("" + coins)
    }

    /**
     * Reloads the coin total from storage into the host's text each time the fragment returns to
     * the front.
     */
    override fun onResume() {
        super.onResume()

        val mainActivity = activity as Spin_MainActivity
        val coins = SpinConfig.loadPref(activity!!, SpinConfig.appCoinKey, "0")!!
        mainActivity.updateCoinText("" + coins)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the bindings made in onCreateView once the view is gone.
        unbinder.unbind()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
