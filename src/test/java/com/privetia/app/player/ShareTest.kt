/*
 * Checks sharing from the player: it opens title 201, taps the share icon on the info tab, and
 * then builds ShareActivity from the intent the player started, because Robolectric records
 * started activities instead of launching them. It checks the poster's name, text and QR image,
 * then taps share and unwraps the share-sheet intent to compare its type, text and image against
 * the poster.
 */
package com.privetia.app.player

import android.content.Intent
import android.net.Uri
import com.privetia.app.await
import com.privetia.app.ui.player.ShareActivity
import com.privetia.app.ui.player.VideoPlayerActivity4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sharing from the player: the share button opens the title's poster with the share QR, and the poster goes to the share sheet. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    /**
     * Reading PlayerServer.server once starts the shared server before the first test.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            PlayerServer.server
        }
    }

    @Test
    fun playerSharesThePosterOfTheTitle() {
        val player = PlayerServer.openTitle(VideoPlayerActivity4::class.java).get()
        val name = await("detail") { player.videoDetailBean?.name }
        await("info tab") { player.videoInfoFragment?.view }.findViewById<android.view.View>(com.privetia.app.R.id.ivShare).performClick()
        // Building ShareActivity from this recorded intent gives it exactly the extras the player
        // put in.
        val opened = shadowOf(player).nextStartedActivity
        val share = Robolectric.buildActivity(ShareActivity::class.java, opened).setup().get()
        assertEquals(name, share.mBinding.tvName.text.toString())
        // The share text comes from the server after the screen starts, so the test waits until it
        // is non-empty.
        val text = await("share info") { share.mBinding.tvContent.text.toString().takeIf { it.isNotEmpty() } }
        assertTrue(share.mBinding.ivCode.drawable != null)
        share.mBinding.llShare.performClick()
        val chooser = await("share sheet") { shadowOf(share).nextStartedActivity }
        // The share sheet wraps the actual send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT))
        // The image is handed over as a content URI under the app's own provider authority.
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().startsWith("content://com.privetia.app.provider/"))
        await("closed") { share.isFinishing.takeIf { it } }
    }
}
