package com.brivaza.chatai.ui.activity

import android.content.Intent
import unnamed.ActivityAction

class StartAlipayAction(private val url: String) : ActivityAction {
    override fun invoke(intent: Intent) {
        // The key must match the "KEY_URL" that AlipayWebActivity reads.
        intent.apply { putExtra("KEY_URL", url) }
    }

}
