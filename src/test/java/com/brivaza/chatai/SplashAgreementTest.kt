/*
 * Launches SplashActivity through Robolectric and idles the main looper so the agreement dialog
 * tagged useragree is attached, then clicks views in its binding and idles again. Agreeing must
 * set App.settings.agreeAccept, and a second launch must then show no dialog; the title text acts
 * as the refusal and finishes the splash with the flag still false.
 */
package com.brivaza.chatai

import android.view.View
import com.brivaza.chatai.core.ui.UserAgreeDialog
import com.brivaza.chatai.databinding.BaseDialogAgreeBinding
import com.brivaza.chatai.ui.SplashActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The agreement dialog on first launch; agree stores the flag, refuse closes the app. */
@RunWith(RobolectricTestRunner::class)
class SplashAgreementTest {

    private fun launch(): Pair<SplashActivity, UserAgreeDialog?> {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast to a nullable type gives null when no fragment has the tag, which the launch
        // after agreeing expects.
        return activity to activity.supportFragmentManager.findFragmentByTag("useragree") as UserAgreeDialog?
    }

    private fun click(dialog: UserAgreeDialog, pick: (BaseDialogAgreeBinding) -> View) {
        pick(dialog.vb).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun agreeStoresTheFlagAndTheNextLaunchSkipsTheDialog() {
        val (_, dialog) = launch()
        // The flag starts false, so each test is expected to begin as a first launch.
        assertFalse(App.settings.agreeAccept)
        click(dialog!!) { it.confirmButton }
        assertTrue(App.settings.agreeAccept)
        assertNull(launch().second)
    }

    @Test
    fun refusingClosesTheSplash() {
        val (activity, dialog) = launch()
        click(dialog!!) { it.titleText }
        assertTrue(activity.isFinishing)
        assertFalse(App.settings.agreeAccept)
    }
}
