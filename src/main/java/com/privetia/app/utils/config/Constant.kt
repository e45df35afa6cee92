@file:JvmName("ConstantKt")

package com.privetia.app.utils.config

import com.privetia.app.model.social.Post
import java.net.URI

/**
 * Every server address below comes from one setting: the system property "privetia.server", the
 * base address of the backend (default "http://127.0.0.1:8080/"). A run or a test points it at its
 * own server before this class is first used. The splash screen later replaces the addresses it
 * reads from the line config file that this server hands out.
 */
private val SERVER_BASE: String = System.getProperty("privetia.server", "http://127.0.0.1:8080/")
    .let { if (it.endsWith("/")) it else "$it/" }

private val SERVER_URI: URI = URI.create(SERVER_BASE)

/** Base address of the main API; the paths of Api start with "api/". */
var SERVER_URL: String = SERVER_BASE

/** The line config files; the splash seeds the line list from them, in order. */
val STANDBY_CONFIGURL: List<String> = listOf(SERVER_BASE + "config/line.json")

/** Address of the line config file that is in use. */
var CONFIG_URL: String = STANDBY_CONFIGURL[0]

/** Set by the splash from isTesting(CONFIG_URL). */
var IS_TESTING: Boolean = false

/** A line is a testing line when its config address names "test" (any case). */
fun isTesting(url: String): Boolean {
    return url.contains("test", ignoreCase = true)
}

/** Base address of the short-video service, as given by the line config. */
var SHORT_URL: String = SERVER_BASE

/** The short-video Api is built against this; Retrofit needs the trailing '/'. */
val shortVideoBaseUrl: String
    get() = if (SHORT_URL.endsWith("/")) SHORT_URL else "$SHORT_URL/"

/** Captcha page; empty until the line config gives one. */
var CODE_LOGIN_ULR: String = ""

/** Help centre page; empty until the line config gives one. */
var HELP_URL: String = ""

/** Points-mall page; empty until the line config gives one. */
var POINTS_MALL_URL: String = ""

/** Points-mall game page; empty until the user sets one. */
var POINTS_MALL_GAME_URL: String = ""

/** Chat websocket: the server's address with the ws/wss scheme and the path "ws". */
var CHATROOM_WS: String = SERVER_BASE.replaceFirst("http", "ws") + "ws"

/** TCP IM host: that of the server address. */
val CHATROOM_IP: String = SERVER_URI.host

/** TCP IM port: the system property "privetia.chatroom.port" (the stand-in server sets it), else the server's port. */
val CHATROOM_PORT: Int
    get() = Integer.getInteger("privetia.chatroom.port",
        if (SERVER_URI.port != -1) SERVER_URI.port else if (SERVER_BASE.startsWith("https")) 443 else 80)

/** Customer-service web chat page; the callers add uid, nickName and avatar. */
val CUSTOMER_SERVICE_URL: String = SERVER_BASE + "chat/mobile?noCanClose=1&token=YOUR_CHAT_TOKEN"

/** Share QR image. */
val SHORT_SHARE_URL: String = SERVER_BASE + "share/qrcode.png"

/** The social detail screen left a change (POST at CLICK_POSITION) for the feed to apply. */
var HAVE_ACTION: Boolean = false

/** That change was a follow or unfollow. */
var IS_FOLLOW_ACTION: Boolean = false

/** The post as the social detail screen last left it. */
var POST: Post? = null

/** Feed position of the post opened in the social detail screen. */
var CLICK_POSITION: Int = 0

/** A profile screen changed the account; MineUserInfoActivity refetches it on resume. */
var IS_DONE: Boolean = false
