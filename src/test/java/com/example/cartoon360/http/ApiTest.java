/*
 * Calls the Api singleton directly against the replacement server and checks what a recording
 * callback receives. It covers the parsed search reply, headers that follow the token and device
 * id stored at the time of each call, and onFailure when nothing listens. Each call is awaited by
 * idling the main looper until its callback has run.
 */
package com.example.cartoon360.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.example.cartoon360.TestServer;
import com.example.cartoon360.mainpage.SearchResponse;
import com.example.cartoon360.utils.SpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void categorySearchSendsTypeAndClassifyIdAndParsesTheReply() {
        // "星海" would find comic 1 by keyword; as a category search for category 2 it must not.
        Result<SearchResponse> result = new Result<>();
        Api.getInstance().getSearchResult(1, 2, "星海", result);
        SearchResponse reply = result.await().body;

        assertEquals(1, reply.getCode());
        assertEquals(1, reply.getData().size());
        SearchResponse.DataDTO comic = reply.getData().get(0);
        assertEquals("雨后的约定", comic.getTitle());
        assertEquals(201, comic.getCurrentReadChapterId());
        assertEquals("Referer", comic.getRequestHeader().get(0).getKey());
    }

    @Test
    public void headersCarryTheStoredTokenAndDeviceIdOfEachCall() {
        SpUtils.putString("token", "token-3");
        Result<CartoonVipRes> vip = new Result<>();
        Api.getInstance().getCartoonVip(vip);
        // The purchase user id follows the token sent: 3 for token-3 and 0 for an empty token,
        // which shows the token is read again for each call rather than kept from the first.
        assertEquals(3, vip.await().body.getData().getPurchase().getUserId());

        SpUtils.putString("token", "");
        Result<CartoonVipRes> nobody = new Result<>();
        Api.getInstance().getCartoonVip(nobody);
        assertEquals(0, nobody.await().body.getData().getPurchase().getUserId());

        // The server counts a post's view once per device.
        SpUtils.putString("deviceId", "device-a");
        // Only the comparisons matter: a second read from the same device leaves the count
        // unchanged, and a new device raises it by one.
        int first = browseCount();
        assertEquals(first, browseCount());
        SpUtils.putString("deviceId", "device-b");
        assertEquals(first + 1, browseCount());
    }

    @Test
    public void serverDownEndsInOnFailure() throws Exception {
        int port;
        // The port is closed again before the call, so no server listens on it and the request
        // fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(Api.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/cartoon360/");
        Result<AdResponse> result = new Result<>();
        Api.getInstance().getAd(result);
        result.await();

        assertNotNull(result.error);
        assertNull(result.body);
    }

    private int browseCount() {
        Result<CartoonBarDetail> detail = new Result<>();
        Api.getInstance().getCartoonBarDetail(2, detail);
        return detail.await().body.getData().getTeZiData().getBrowseCount();
    }

    /** Records what a call hands its callback; the callback comes on the main looper. */
    private static class Result<T> implements Callback<T> {
        /**
         * done is set by both outcomes, so await ends on either a reply or a failure; body stays
         * null on failure, as the last test checks.
         */
        T body;
        Throwable error;
        boolean done;

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            body = response.body();
            done = true;
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            error = t;
            done = true;
        }

        /**
         * Fails after TestServer.await's round limit instead of hanging when no callback comes.
         */
        Result<T> await() {
            TestServer.await(() -> done);
            return this;
        }
    }
}
