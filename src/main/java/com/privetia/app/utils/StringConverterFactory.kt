/*
 * Lets Retrofit return a response body as a raw String. The factory hands out a converter only for
 * the String type and returns null for any other type, so Retrofit moves on to the next registered
 * factory.
 */
package com.privetia.app.utils

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 自定义类型转化器，解析Retrofit的String类型
 */
class StringConverterFactory : Converter.Factory() {
    companion object {
        fun create(): StringConverterFactory {
            return StringConverterFactory()
        }

        /**
         * string() reads the whole body into memory.
         */
        private fun readBody(body: ResponseBody): String {
            return body.string()
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return when (type) {
            String::class.java -> {
                val converter = Converter<ResponseBody, String> { readBody(it) }
                converter
            }
            else -> null
        }
    }
}
