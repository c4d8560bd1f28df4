/*
 * Fetches a URL with a plain GET and returns the whole response body as text.
 */
package com.example.cartoon360.utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class SimpleHttpRequest {

    /**
     * Reads the body line by line and adds "\n" after each line, so all line endings become \n and
     * a non-empty body always ends with one. Bytes are decoded with the platform's default
     * charset. For an error status getInputStream throws, so the method throws instead of
     * returning a body.
     */
    public static String getHtml(String url) throws Exception {
        URL openURL = new URL(url);// 打开url连接
        HttpURLConnection uc = (HttpURLConnection) openURL.openConnection();// 获得一个httpurlconnection连接对象
        try {
            InputStream in = uc.getInputStream();// 获得输入流
            InputStreamReader isr = new InputStreamReader(
                    in);
            BufferedReader buffer = new BufferedReader(isr);
            StringBuilder html = new StringBuilder();
            String temp;
            while ((temp = buffer.readLine()) != null) {
                html.append(temp).append("\n");
            }
            isr.close();
            return html.toString();
        } finally {
            // Also on a failed status or read, so the connection and its stream are released.
            uc.disconnect();// 关闭连接
        }
    }
}
