package com.sylatro.library.ext

/**
 * Hex text (two digits a byte, either case) to bytes, e.g. "4a6b" gives [0x4a, 0x6b].
 */
fun String.decodeHex(): ByteArray {
    require(length % 2 == 0) { "hex text must have an even length" }
    return ByteArray(length / 2) { i ->
        ((Character.digit(this[2 * i], 16) shl 4) or Character.digit(this[2 * i + 1], 16)).toByte()
    }
}

private val unicodeEscape = Regex("\\\\u([0-9a-fA-F]{4})")

/**
 * Replaces every \uXXXX escape in the text with the character it names, e.g. "\u4e2d" gives "中".
 * Other text is left as it is.
 */
@JvmName("unicodeToCNOf")
fun unicodeToCN(text: String): String =
    unicodeEscape.replace(text) { it.groupValues[1].toInt(16).toChar().toString() }

/** Extension form of [unicodeToCN]. */
fun String.unicodeToCN(): String = unicodeToCN(this)

/**
 * Milliseconds as a play time: "mm:ss" under an hour, "HH:mm:ss" from an hour on,
 * e.g. 90000 gives "01:30" and 3725000 gives "01:02:05".
 */
fun Long.stringForTime(): String {
    val totalSeconds = this / 1000
    val seconds = totalSeconds % 60
    val minutes = totalSeconds / 60 % 60
    val hours = totalSeconds / 3600
    return if (hours > 0) String.format("%02d:%02d:%02d", hours, minutes, seconds)
    else String.format("%02d:%02d", minutes, seconds)
}
