package com.sylatro.library.util.aes

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5Padding with the key and IV of [AesConfig]; ciphertext travels as Base64 text
 * (standard alphabet, no line breaks). The server uses the same algorithm for the request pack and the encrypted responses.
 */
object AESUtils {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    /** Encrypts UTF-8 text (the request pack) to Base64 text. */
    @JvmStatic
    fun newEncode(plain: String): String {
        val bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.toByteArray(Charsets.UTF_8))
        return Base64.getEncoder().encodeToString(bytes)
    }

    /** Decrypts Base64 text (a whole response body or a websocket frame) to UTF-8 text. */
    @JvmStatic
    fun aesDecrypt(encrypted: String): String {
        val bytes = Base64.getDecoder().decode(encrypted.trim())
        return String(cipher(Cipher.DECRYPT_MODE).doFinal(bytes), Charsets.UTF_8)
    }

    /**
     * Decrypts the text that the hex layer of a response's data field yields (hex-decoded bytes
     * read as a string, which is Base64 ciphertext) to UTF-8 text.
     */
    @JvmStatic
    fun decrypt(encrypted: String): String = aesDecrypt(encrypted)

    private fun cipher(mode: Int): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply {
            init(mode, SecretKeySpec(AesConfig.key(), "AES"), IvParameterSpec(AesConfig.iv()))
        }
}
