/*
 * Exercises BaseViewModel's request and requestAndCode helpers and its getRequestMap signing,
 * under Robolectric with a plain Application, so the app's own App class does not start. response
 * builds an ApiResponse whose first argument, the success flag, is true only for code 0. Each test
 * passes a block that returns or throws, and checks the callbacks only after idle() has run the
 * main looper. The signing test decrypts the "pack" value with AESUtils and recomputes its HMAC,
 * tying getRequestMap to AesConfig.hmacKey().
 */
package com.sylatro.library

import android.os.Looper
import com.google.gson.Gson
import com.privetia.app.model.ApiResponse
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.request
import com.sylatro.library.ext.requestAndCode
import com.sylatro.library.network.AppException
import com.sylatro.library.network.BaseResponse
import com.sylatro.library.util.aes.AESUtils
import com.sylatro.library.util.aes.AesConfig
import com.sylatro.library.util.aes.HMacMD5
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException

/** The request helpers and request signing that every ViewModel of the app goes through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own BaseViewModel.
     */
    private val vm = BaseViewModel()

    /**
     * The message is "msg" plus the code, so a test can tell which response reached a callback:
     * response(1003, null) gives success false and "msg1003".
     */
    private fun response(code: Int, data: String?) = ApiResponse(code == 0, code, "msg$code", "", data, "")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun successHandsOnTheData() {
        var got: String? = null
        var failed: AppException? = null
        vm.request({ response(0, "payload") }, { got = it }, { failed = it })
        idle()
        assertEquals("payload", got)
        assertNull(failed)
    }

    @Test
    fun errorCodesAndExceptionsReachTheErrorCallback() {
        var failed: AppException? = null
        // The success callback throws, so if an error code were delivered as success the test
        // would fail.
        vm.request({ response(1003, null) }, { throw AssertionError("success on an error code") }, { failed = it })
        idle()
        assertEquals(1003, failed!!.errCode)
        assertEquals("msg1003", failed!!.errorMsg)
        var thrown: AppException? = null
        // The type argument is given explicitly because a block that only throws leaves nothing to
        // infer it from.
        vm.request<String>({ throw IOException("offline") }, { }, { thrown = it })
        idle()
        // Only a nonzero errCode is required for a thrown exception; the exact code is not fixed
        // by this test.
        assertTrue(thrown!!.errCode != 0)
    }

    @Test
    fun requestAndCodeHandsTheWholeResponseOnAnErrorCode() {
        var failed: BaseResponse<String?>? = null
        vm.requestAndCode({ response(2001, null) }, { }, { failed = it })
        idle()
        assertEquals(2001, failed!!.responseCode)
    }

    @Test
    fun requestMapIsEncryptedAndSigned() {
        val params = mutableMapOf("vod_id" to "7", "sign" to "stale")
        val signed = vm.getRequestMap(params)
        // Exactly the keys "pack" and "signature", in that order. The emptied params below show
        // that getRequestMap consumes the map it is given.
        assertEquals(listOf("pack", "signature"), signed.keys.toList())
        assertTrue(params.isEmpty())
        val pack = signed.getValue("pack")
        assertEquals(HMacMD5.encryptHMAC2String(pack, AesConfig.hmacKey()), signed["signature"])
        @Suppress("UNCHECKED_CAST")
        val plain = Gson().fromJson(AESUtils.aesDecrypt(pack), Map::class.java) as Map<String, String>
        assertEquals("7", plain["vod_id"])
        // The incoming "sign" is dropped from the packed data, and a positive "timestamp" is
        // added.
        assertNull(plain["sign"])
        assertTrue(plain.getValue("timestamp").toLong() > 0)
    }
}
