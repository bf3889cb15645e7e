/*
 * Builds and returns a high-priority notification without posting it. Its channel, sound and
 * vibration depend on an integer stored under "VoiceTypeShare" in the "Voice_Type_Share" settings,
 * which are read through ModelShare. The setting is read once and checked twice: first to pick the
 * channel id, then to pick the sound defaults. Tapping the notification opens the supplied Intent
 * as an activity.
 */
package com.jalvilio.wkApp.data.bean;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.model.ModelShare;

import java.util.Map;

public class MyNotification {

    public static synchronized Notification notifySystem(Context ctx,
                                                         Intent intentStart, String tickerText, String contentTitle,
                                                         String contentText, int DefaultID) {
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // 获取铃声
        ModelShare modelShare_Voice = new ModelShare(ctx,
                "Voice_Type_Share");
        Map<String, Object> shareData_Voice = modelShare_Voice.getData();
        NotificationCompat.Builder builder;
        // Value 1 selects channel "DiDa" and 2 selects "Laidan"; any other value, a missing key or
        // a null map falls back to "DiDa". The stored value must be an Integer, because the cast
        // unboxes it.
        if (shareData_Voice != null && shareData_Voice.get("VoiceTypeShare") != null) {
            int d = (int) (shareData_Voice.get("VoiceTypeShare"));
            if (d == 1) {
                builder = new NotificationCompat.Builder(ctx, "DiDa");
            } else if (d == 2) {
                builder = new NotificationCompat.Builder(ctx, "Laidan");
            } else {
                builder = new NotificationCompat.Builder(ctx, "DiDa");
            }
        } else {
            builder = new NotificationCompat.Builder(ctx, "DiDa");
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 0,
                intentStart, 0);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(), R.mipmap.ic_launcher))
                .setWhen(System.currentTimeMillis()).setAutoCancel(true)
                .setTicker(tickerText).setContentTitle(contentTitle)
                .setContentText(contentText);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        //锁屏显示通知
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        }
        // 铃声控制
        if (shareData_Voice != null && shareData_Voice.get("VoiceTypeShare") != null) {
            // Sound follows the same value. 1 uses every system default. 2 plays the app's raw
            // void_solid sound, and since setDefaults replaces rather than adds, the second call
            // leaves lights plus vibration. Any other value sets no defaults at all.
            int d = (int) (shareData_Voice.get("VoiceTypeShare"));
            if (d == 1) {
                builder.setDefaults(Notification.DEFAULT_ALL);
            } else if (d == 2) {
                // 设置自定义铃声
                builder.setSound(Uri.parse("android.resource://"
                        + ctx.getPackageName() + "/" + R.raw.void_solid));
                builder.setDefaults(Notification.DEFAULT_LIGHTS);
                // 设置默认震动
                builder.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE);
            }
        } else {
            // 清空设置-默认铃声
            builder.setDefaults(Notification.DEFAULT_ALL);
        }
        Notification notification = builder.build();
        // DefaultID 1 replaces whatever flags the builder set with FLAG_ONGOING_EVENT alone;
        // auto-cancel is then added back in every case by the next statement.
        if (DefaultID == 1) {
            notification.flags = Notification.FLAG_ONGOING_EVENT;
        }
        notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
        return notification;
    }
}
