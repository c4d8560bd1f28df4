package com.example.cartoon360.detail;

import static com.example.cartoon360.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cartoon360.R;
import com.example.cartoon360.TestServer;
import com.example.cartoon360.ui.WXLoginDialog;
import com.example.cartoon360.utils.SpUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CartoonBarDetailActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    @Before
    public void setUp() throws Exception {
        SpUtils.putString("token", "");
    }

    @Test
    public void showsThePostItsImagesAndRecommendationsAndFollowsItsAuthor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartoonBarDetailActivity.class).putExtra("pid", 1);
        CartoonBarDetailActivity activity = Robolectric.buildActivity(CartoonBarDetailActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.cartoonbar_detail_rv);
        await(() -> rows.getAdapter().getItemCount() > 0);

        // Post text, its two images, the "similar" heading, then three recommendations with the ad one after the first.
        int[] types = {3, 7, 7, 5, 6, 2, 6, 6};
        assertEquals(types.length, rows.getAdapter().getItemCount());
        for (int n = 0; n < types.length; n++) {
            assertEquals(types[n], rows.getAdapter().getItemViewType(n));
        }
        // The ad row's avatar is the head image the server gives the ad.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);
        ImageView adAvatar = rows.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.cartoon_bar_item_avator);
        String request = String.valueOf(adAvatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertTrue(request, request.contains("[model=" + server.baseUrl().replace("cartoon360/", "img/ad.png")));
        assertEquals("读者小明", text(activity, R.id.cartoon_detail_name_tv));
        assertEquals("13", text(activity, R.id.cartoon_browser_textview));

        TextView follow = activity.findViewById(R.id.cartoon_detail_attention_tv);
        follow.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WXLoginDialog);

        SpUtils.putString("token", "token-3");
        follow.performClick();
        await(() -> activity.getString(R.string.attention_success_string).equals(follow.getText().toString()));
    }

    private static String text(CartoonBarDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
