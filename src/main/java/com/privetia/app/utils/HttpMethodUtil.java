/*
 * Sends blocking HTTP requests with HttpURLConnection and returns the response body as one string,
 * with line breaks dropped because lines are appended as read. The GET methods report failures
 * inside the returned string as "exception :" followed by a status code or exception text.
 * doGetCheck also follows a 301/302/303 by calling doGet on the Location header. doPost sends a
 * JSON body and returns an empty or partial string when it fails.
 */
package com.privetia.app.utils;


import com.sylatro.library.util.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpMethodUtil {
    public HttpMethodUtil() {
    }

    /**
     * Callers must tell errors apart by content. A 200 yields the body, any other status yields
     * text such as "exception :404", and a bad URL or I/O failure yields "exception :" plus the
     * exception's toString. Both timeouts are 30 s.
     */
    public static String doGet(String url) throws Exception {
        StringBuffer result = new StringBuffer();//存放网页内容
        BufferedReader reader = null;
        HttpURLConnection con = null;
        try {
            URL http = new URL(url);
            con = (HttpURLConnection) http.openConnection();
            con.setReadTimeout(30 * 1000);//指定读取的超时时间
            con.setConnectTimeout(30 * 1000);//指定链接时间
            con.setRequestProperty("accept", "*/*");
            con.setRequestProperty("connection", "Keep-Alive");
            //判断是否链接成功
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // 获取网络数据
                reader = new BufferedReader(new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8));
                String str;//逐行读取内容放到result
                while ((str = reader.readLine()) != null) {
                    result.append(str);
                }
            } else
                result.append("exception :").append(con.getResponseCode());
        } catch (Exception ex) {
            result.append("exception :").append(ex);
            ex.printStackTrace();
            LogUtil.d("exc", ex.getLocalizedMessage());
        } finally {
            // Closing and disconnecting happen in finally, so the connection is released on the
            // success, error-status and exception paths alike.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    con.disconnect();
                }
            }
            if (con != null) {
                con.disconnect();
            }
        }
        return result.toString();
    }



    public static String doGetCheck(String url) throws Exception {
        StringBuffer result = new StringBuffer();//存放网页内容
        BufferedReader reader = null;
        HttpURLConnection con = null;
        try {
            URL http = new URL(url);
            con = (HttpURLConnection) http.openConnection();
            con.setReadTimeout(30 * 1000);//指定读取的超时时间
            con.setConnectTimeout(30 * 1000);//指定链接时间
            con.setRequestProperty("accept", "*/*");
            con.setRequestProperty("connection", "Keep-Alive");
            // HttpURLConnection follows redirects itself only within one protocol, so the 3xx
            // branch below mainly sees http/https switches. It makes one doGet to the Location URL
            // and returns that result unchanged, and the finally block still disconnects this
            // first connection.
            con.setInstanceFollowRedirects(true);
            //判断是否链接成功
            if (con.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP || con.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM || con.getResponseCode() == HttpURLConnection.HTTP_SEE_OTHER) {
                //重定向时请求跳转后的地址
                return doGet(con.getHeaderField("Location"));
            }else if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // 获取网络数据
                reader = new BufferedReader(new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8));
                String str;//逐行读取内容放到result
                while ((str = reader.readLine()) != null) {
                    result.append(str);
                }
            } else
                result.append("exception :").append(con.getResponseCode());
        } catch (Exception ex) {
            result.append("exception :").append(ex);
            ex.printStackTrace();
            LogUtil.d("exc", ex.getLocalizedMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    con.disconnect();
                }
            }
            if (con != null) {
                con.disconnect();
            }
        }
        return result.toString();
    }

    /**
     * Posts param as a UTF-8 JSON body, with a 60 s connect timeout and a 50 s read timeout. For a
     * status of 400 or above, getInputStream throws; like any other failure, the exception is only
     * printed. The method then returns what was read so far, usually "", with no error marker as
     * in doGet.
     */
    public static String doPost(String url, String param) {
        StringBuffer result = new StringBuffer();//存放网页内容
        BufferedReader in = null;
        HttpURLConnection con = null;
        PrintWriter out = null;
        try {
            URL http = new URL(url);
            con = (HttpURLConnection) http.openConnection();
            con.setDoInput(true);
            con.setDoOutput(true);
            con.setRequestMethod("POST");
            con.setReadTimeout(50 * 1000);//指定读取的超时时间
            con.setConnectTimeout(60 * 1000);//指定链接时间
            con.setRequestProperty("accept", "*/*");
            con.setRequestProperty("connection", "Keep-Alive");
            con.setRequestProperty("content-Type", "application/json");
            out = new PrintWriter(new OutputStreamWriter(con.getOutputStream(), StandardCharsets.UTF_8));
            out.print(param);
            out.flush();


            // 获取网络数据
            in = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String str;//逐行读取内容放到result
            while ((str = in.readLine()) != null) {
                result.append(str);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                out.close();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (con != null) {
                con.disconnect();
            }
        }
        return result.toString();
    }
}
