package com.sylatro.library.network;

/**
 * Server response envelope. Subclasses (the app's ApiResponse) map their own fields onto these four
 * accessors; the request helpers judge success only through isSucces().
 */
public abstract class BaseResponse<T> {

    public abstract boolean isSucces();

    public abstract int getResponseCode();

    public abstract T getResponseData();

    public abstract String getResponseMsg();
}
