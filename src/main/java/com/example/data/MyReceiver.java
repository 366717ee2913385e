package com.example.data;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.aa;

import com.pellarex.losebellyfatnew.MainActivity;
import com.pellarex.losebellyfatnew.R;

public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        showNotification(context);
    }

    private void showNotification(Context context) {
        // "notification" is Context.NOTIFICATION_SERVICE.
        NotificationManager nm = (NotificationManager) context.getSystemService("notification");
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), 0);
        String ticker = context.getResources().getString(R.string.ticker_text_notification);
        long when = System.currentTimeMillis();
        String contentTitle = context.getResources().getString(R.string.app_name);
        String contentText = context.getResources().getString(R.string.content_text_notification);
        // 2 is RingtoneManager.TYPE_NOTIFICATION.
        Uri soundUri = RingtoneManager.getDefaultUri(2);
        // The fixed id 0 makes each broadcast replace the previous notification instead of adding
        // another.
        nm.notify(0, new aa.c(context).a(contentTitle).b(contentText).a(R.drawable.ic_launcher).c(ticker).a(when).a(contentIntent).a(soundUri).a());
    }
}
