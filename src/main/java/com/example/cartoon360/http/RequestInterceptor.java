/*
 * OkHttp interceptor that adds the same set of headers to each outgoing request, including device
 * model, device id and token read through SpUtils. When a request carries a url_name header whose
 * first value is pay, it is sent elsewhere instead. The scheme, host and port come from
 * Api.getPayUrl() and the first path segment is dropped. In that case only, the url_name marker is
 * stripped before the request goes on down the chain.
 */
package com.example.cartoon360.http;

import android.util.Log;

import com.example.cartoon360.BuildConfig;
import com.example.cartoon360.utils.SpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    private final static String TAG = RequestInterceptor.class.getSimpleName();
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // headers() returns every value for the name, but only the first one decides the routing.
        List<String> url_names = request.headers("url_name");
        HttpUrl url = request.url();
        Request.Builder builder = request.newBuilder();
        // builder is only used by the pay branch. For any other url_name value the request falls
        // through to the default path, which starts from the untouched request, so url_name stays
        // on it.
        if (url_names != null && url_names.size() > 0) {
            builder.removeHeader("url_name");
            // 支付请求转发到支付服务器
            if ("pay".equals(url_names.get(0))) {
                HttpUrl pay = HttpUrl.parse(Api.getPayUrl());
                HttpUrl url_current = url.newBuilder()
                        .scheme(pay.scheme())
                        .host(pay.host())
                        .port(pay.port())
                        .removePathSegment(0)
                        .build();
                // addHeader appends rather than replaces, so a header the caller already set is
                // sent twice with both values.
                Request payRequest = builder.url(url_current).addHeader("Content-Type","application/json; charset=UTF-8")
                        .addHeader("Connection", "keep-alive")
                        .addHeader("Accept","*/*")
                        .addHeader("Access-Control-Allow-Origin", "*")
                        .addHeader("Access-Control-Allow-Headers", "X-Requested-With")
                        .addHeader("Vary", "Accept-Encoding")
                        .addHeader("phoneModel", SpUtils.getString("deviceModel"))
                        .addHeader("version", BuildConfig.VERSION_NAME)
                        .addHeader("device", "Android")
                        .addHeader("deviceId", SpUtils.getString("deviceId"))
                        .addHeader("phoneModelDetail", SpUtils.getString("phoneModelDetail"))
                        .addHeader("token", SpUtils.getString("token"))
                        .build();
                // These logs print the incoming request, not the rewritten one, except for the
                // last line.
                Log.v(TAG, "request:" + request.toString());
                Log.v(TAG, "request headers:" + request.headers().toString());
                Log.v(TAG, "build:" + payRequest.toString());
                return chain.proceed(payRequest);
            }
        }

        // A fresh builder from the original request, used for every request that is not routed to
        // the payment server.
        Request newRequest = request.newBuilder()
                .addHeader("Content-Type","application/json; charset=UTF-8")
                .addHeader("Connection", "keep-alive")
                .addHeader("Accept","*/*")
                .addHeader("Access-Control-Allow-Origin", "*")
                .addHeader("Access-Control-Allow-Headers", "X-Requested-With")
                .addHeader("Vary", "Accept-Encoding")
                .addHeader("phoneModel", SpUtils.getString("deviceModel"))
                .addHeader("version", BuildConfig.VERSION_NAME)
                .addHeader("device", "Android")
                .addHeader("deviceId", SpUtils.getString("deviceId"))
                .addHeader("phoneModelDetail", SpUtils.getString("phoneModelDetail"))
                .addHeader("token", SpUtils.getString("token"))
                .build();
        Log.v(TAG, "request:" + request.toString());
        Log.v(TAG, "request headers:" + request.headers().toString());
        Log.v(TAG, "request headers:" + newRequest.toString());
        return chain.proceed(newRequest);

    }
}
