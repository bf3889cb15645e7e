package com.jalvilio.wkApp.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.home.HomeAdapter;
import com.jalvilio.wkApp.data.bean.VideoIntro;
import com.jalvilio.wkApp.frag.VideoDetailNeedPayFragment;
import com.jalvilio.wkApp.frag.VideoDetailPlayFragment;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Video centre jobs. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest extends WithBackend {
    private ActivityController<MainActivity> main;

    private void tapGridItem(int titleResId) {
        RecyclerView grid = main.get().getSupportFragmentManager().findFragmentByTag("mainFragment").getView()
                .findViewById(R.id.recycler_view);
        Session.waitUntil("grid filled", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        HomeAdapter adapter = (HomeAdapter) grid.getAdapter();
        int pos = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getTitleResId() == titleResId) {
                pos = i;
            }
        }
        assertTrue("no grid item", pos >= 0);
        grid.scrollToPosition(pos);
        Session.idle();
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(pos);
        assertNotNull("grid item not laid out", holder);
        holder.itemView.performClick();
        Session.idle();
    }

    private ActivityController<VideoCenterActivity> openCentre() {
        if (main == null) {
            main = Session.openMain();
        }
        tapGridItem(R.string.main_text_video);
        return Session.open(VideoCenterActivity.class, Session.nextStarted());
    }

    /** Picks the class tab (by its place) on the home tab, then opens the detail of the row showing the video. */
    private ActivityController<VideoDetailActivity> openDetail(VideoCenterActivity centre, int classIndex, int videoId) {
        ActivityController<VideoDetailActivity> d = Session.open(VideoDetailActivity.class, detailIntent(centre, classIndex, videoId));
        Session.waitUntil("chapters loaded", () -> player(d.get()) != null);
        return d;
    }

    /** Picks the class tab (by its place) on the home tab and taps the row showing the video; returns the detail it starts. */
    private static Intent detailIntent(VideoCenterActivity centre, int classIndex, int videoId) {
        android.view.ViewGroup tabs = centre.findViewById(R.id.video_classify_view);
        Session.waitUntil("classes shown", () -> tabs.getChildCount() > classIndex);
        android.view.View tab = tabs.getChildAt(classIndex);
        (tab.getId() == classIndex ? tab : tab.findViewById(classIndex)).performClick();
        ListView list = centre.findViewById(R.id.video_lv);
        int[] at = {-1};
        Session.waitUntil("video " + videoId + " listed", () -> {
            for (int i = 1; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                Object row = list.getAdapter().getItem(i);
                if (row instanceof VideoIntro && ((VideoIntro) row).getID() == videoId) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        list.performItemClick(null, at[0], at[0]);
        return shadowOf(centre).getNextStartedActivity();
    }

    private static Fragment player(VideoDetailActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.video_play_frame);
    }

    private static JsonObject row(JsonArray table, String key, int value) {
        for (int i = 0; i < table.size(); i++) {
            JsonObject o = table.get(i).getAsJsonObject();
            if (o.get(key).getAsInt() == value) {
                return o;
            }
        }
        return null;
    }

    /** The centre lists the videos; one collected on its intro tab shows in "my" collected list, only the bought one in "my" bought list. */
    @Test
    public void browseAndCollectVideos() {
        ActivityController<VideoCenterActivity> centre = openCentre();
        ActivityController<VideoDetailActivity> detail = openDetail(centre.get(), 0, 351);
        detail.get().findViewById(R.id.video_intro_view).performClick();
        Session.idle();
        detail.get().findViewById(R.id.video_detail_intro_focus_view).performClick();
        Session.waitUntil("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(row(backend.table("videoCollections"), "VideoID", 351));
        ActivityController<VideoPayActivity> pay = openPay(openDetail(centre.get(), 0, 352));
        pay.get().findViewById(R.id.video_yue_pay_view).performClick();
        pay.get().findViewById(R.id.video_pay_btn).performClick();
        Session.waitUntil("paid", () -> pay.get().isFinishing());

        centre.get().findViewById(R.id.video_my_tv).performClick();
        Session.idle();
        Fragment my = centre.get().getSupportFragmentManager().findFragmentByTag("videoMyFragment");
        my.getView().findViewById(R.id.video_center_buy_view).performClick();
        ListView bought = my.getChildFragmentManager().findFragmentByTag("videoBuyFragment").getView().findViewById(R.id.video_lv);
        Session.waitUntil("bought listed", () -> bought.getAdapter() != null
                && bought.getAdapter().getCount() - bought.getHeaderViewsCount() - bought.getFooterViewsCount() == 1);
        assertEquals(352, ((VideoIntro) bought.getAdapter().getItem(bought.getHeaderViewsCount())).getID());
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("getVideoList&type=buyed")));
        my.getView().findViewById(R.id.video_center_collect_view).performClick();
        Fragment collected = my.getChildFragmentManager().findFragmentByTag("videoCollectFragment");
        ListView list = collected.getView().findViewById(R.id.video_lv);
        Session.waitUntil("collected listed", () -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
    }

    /** A free video and the user's own upload play; a paid video not bought shows the need-pay screen. */
    @Test
    public void paidContentCheckDecidesThePlayer() {
        ActivityController<VideoCenterActivity> centre = openCentre();
        assertTrue(player(openDetail(centre.get(), 0, 351).get()) instanceof VideoDetailPlayFragment);
        assertTrue(player(openDetail(centre.get(), 0, 352).get()) instanceof VideoDetailNeedPayFragment);
        assertTrue(player(openDetail(centre.get(), 1, 353).get()) instanceof VideoDetailPlayFragment);
    }

    /** Opens the pay screen from the need-pay screen of video 352. */
    private ActivityController<VideoPayActivity> openPay(ActivityController<VideoDetailActivity> detail) {
        player(detail.get()).getView().findViewById(R.id.need_pay_tv).performClick();
        Session.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Session.idle();
        ShadowActivity.IntentForResult pay = shadowOf(detail.get()).getNextStartedActivityForResult();
        assertEquals(1232, pay.requestCode);
        return Session.open(VideoPayActivity.class, pay.intent);
    }

    /** Paying from the balance lowers the stored balance, records the purchase and the detail then plays. */
    @Test
    public void buyVideoWithBalance() {
        ActivityController<VideoDetailActivity> detail = openDetail(openCentre().get(), 0, 352);
        ActivityController<VideoPayActivity> pay = openPay(detail);
        pay.get().findViewById(R.id.video_yue_pay_view).performClick();
        pay.get().findViewById(R.id.video_pay_btn).performClick();
        Session.waitUntil("paid", () -> pay.get().isFinishing());
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1260.6, row(backend.table("users"), "ID", 101).get("Money").getAsDouble(), 0.001);
        assertNotNull(row(backend.table("videoPurchases"), "VideoID", 352));

        shadowOf(detail.get()).receiveResult(pay.get().getIntent(), shadowOf(pay.get()).getResultCode(), null);
        Session.waitUntil("player shown", () -> player(detail.get()) instanceof VideoDetailPlayFragment);
    }

    /** WeChat pay goes through the stand-in, which has no WeChat: nothing is bought. */
    @Test
    public void weChatPayLeavesVideoUnpaid() {
        ActivityController<VideoDetailActivity> detail = openDetail(openCentre().get(), 0, 352);
        ActivityController<VideoPayActivity> pay = openPay(detail);
        pay.get().findViewById(R.id.video_weixin_pay_view).performClick();
        pay.get().findViewById(R.id.video_pay_btn).performClick();
        Session.idle();
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(!pay.get().isFinishing());
        assertEquals(0, backend.table("videoPurchases").size());
        assertEquals(1280.5, row(backend.table("users"), "ID", 101).get("Money").getAsDouble(), 0.001);
    }

    /** A balance short of the price (王强 has none) buys nothing and the pay screen stays open. */
    @Test
    public void shortBalanceBuysNothing() {
        main = org.robolectric.Robolectric.buildActivity(MainActivity.class, Session.login("wangqiang", "654321")).setup();
        ActivityController<VideoPayActivity> pay = openPay(openDetail(openCentre().get(), 1, 353));
        pay.get().findViewById(R.id.video_yue_pay_view).performClick();
        pay.get().findViewById(R.id.video_pay_btn).performClick();
        Session.waitUntil("answered", () -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!pay.get().isFinishing());
        assertEquals(0, backend.table("videoPurchases").size());
    }

    /** A task video file plays in VideoExoPlayActivity on the ExoPlayer v1 stand-in. */
    @Test
    public void taskVideoFilePlays() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), VideoExoPlayActivity.class)
                .putExtra("video_path", "http://up.service.example/video/351-1.mp4");
        ActivityController<VideoExoPlayActivity> play = org.robolectric.Robolectric.buildActivity(VideoExoPlayActivity.class, intent).setup();
        Session.idle();
        java.lang.reflect.Field f = VideoExoPlayActivity.class.getDeclaredField("player");
        f.setAccessible(true);
        com.jalvilio.wkApp.video.CustomPlayer player = (com.jalvilio.wkApp.video.CustomPlayer) f.get(play.get());
        assertNotNull(player);
        assertTrue(player.getPlayerControl().isPlaying());
        play.pause().stop().destroy();
    }

    /** The centre opens on its first class tab and lists only that class's videos. */
    @Test
    public void firstClassTabListsItsOwnVideos() {
        ActivityController<VideoCenterActivity> centre = openCentre();
        android.view.ViewGroup tabs = centre.get().findViewById(R.id.video_classify_view);
        Session.waitUntil("classes shown", () -> tabs.getChildCount() > 0);
        ListView list = centre.get().findViewById(R.id.video_lv);
        Session.waitUntil("first class listed", () -> {
            java.util.Set<Integer> ids = new java.util.HashSet<>();
            for (int i = 1; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                Object row = list.getAdapter().getItem(i);
                if (row instanceof VideoIntro) {
                    ids.add(((VideoIntro) row).getID());
                }
            }
            return ids.equals(new java.util.HashSet<>(java.util.Arrays.asList(351, 352)));
        });
    }

    /** The user leaves the app while the detail is loading; its answer, coming after the state is saved, still fills the player. */
    @Test
    public void detailAnsweredAfterLeavingFillsThePlayer() {
        Intent open = detailIntent(openCentre().get(), 0, 351);
        ActivityController<VideoDetailActivity> d = org.robolectric.Robolectric.buildActivity(VideoDetailActivity.class, open)
                .create().start().postCreate(null).resume().pause().saveInstanceState(new android.os.Bundle()).stop();
        Session.waitUntil("chapters loaded", () -> player(d.get()) != null);
        assertTrue(player(d.get()) instanceof VideoDetailPlayFragment);
    }
}
