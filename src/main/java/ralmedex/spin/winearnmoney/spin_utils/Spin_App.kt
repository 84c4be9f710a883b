/*
 * Initialises the StartApp SDK and then Google Mobile Ads in Application.onCreate, reading both
 * app IDs from SpinConfig's companion at that moment, so later writes to those fields do not reach
 * either SDK.
 */
package ralmedex.spin.winearnmoney.spin_utils

import android.app.Application
import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.startapp.android.publish.adsCommon.StartAppSDK
import unnamed.SpinConfig

class Spin_App : Application() {
    override fun onCreate() {
        super.onCreate()
        StartAppSDK.init(this, SpinConfig.getStartAppId(), true)
        MobileAds.initialize(
            this,
            SpinConfig.getAdAppId()
        )
    }
}
