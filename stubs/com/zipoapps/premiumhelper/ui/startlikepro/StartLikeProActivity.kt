// Stand-in for the purchase library's onboarding screen: binds the main offer, buys through the unpaid billing stand-in, closes.
package com.zipoapps.premiumhelper.ui.startlikepro

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.helpers.AppHelpers
import com.zipoapps.premiumhelper.R
import kotlinx.coroutines.launch
import onboarding.ActivityClickListener
import onboarding.loadOffers
import onboarding.offerBinding
import premium.Offer

open class StartLikeProActivity : AppCompatActivity() {
    @JvmField
    var c: Offer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_like_pro)
        val helper = AppHelpers.premiumHelper
        lifecycleScope.launch { helper.offerBinding(this@StartLikeProActivity, findViewById<ProgressBar>(R.id.progress)) }
        findViewById<View>(R.id.buy).setOnClickListener {
            c?.let { offer -> lifecycleScope.launch { helper.loadOffers(this@StartLikeProActivity, offer) } }
        }
        findViewById<View>(R.id.close).setOnClickListener(ActivityClickListener(this, 0))
    }

    fun e() {
        finish()
    }
}
