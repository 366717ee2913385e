/*
 * On any broadcast it receives, posts a notification from string resources that opens MainActivity
 * and plays the default notification sound. Every notification uses id 0, so each new one replaces
 * the one before.
 */
package com.example.data;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.pellarex.losebellyfatnew.MainActivity;
import com.pellarex.losebellyfatnew.R;

public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        showNotification(context);
    }

    private void showNotification(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Request code 0 and flags 0.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), 0);
        String ticker = context.getResources().getString(R.string.ticker_text_notification);
        long when = System.currentTimeMillis();
        String contentTitle = context.getResources().getString(R.string.app_name);
        String contentText = context.getResources().getString(R.string.content_text_notification);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The time shown on the notification is when the broadcast was handled.
        nm.notify(0, new NotificationCompat.Builder(context).setContentTitle(contentTitle).setContentText(contentText).setSmallIcon(R.drawable.ic_launcher).setTicker(ticker).setWhen(when).setContentIntent(contentIntent).setSound(soundUri).build());
    }
}
