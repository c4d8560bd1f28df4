// Stand-in for JCore's privacy switch (the JPush core service, not served here). It answers as on a
// device without that service: there is no collection to switch on or off.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
    }
}
