package com.brivaza.chatai.ui

import android.content.Intent

/**
 * addFlags keeps the intent's existing flags and adds CLEAR_TOP to them.
 */
object EnterMainAction : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
