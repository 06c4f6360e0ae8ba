/*
 * Reopens the owner's Facebook ad requests once 30 seconds have elapsed.
 */
package ads

import android.os.CountDownTimer

class ResetTimer(val owner: NativeAdManager) : CountDownTimer(30000, 1000){
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        owner.canRequest = true
    }
}
