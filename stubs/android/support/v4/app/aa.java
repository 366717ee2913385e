// Stand-in for the support library's NotificationCompat: aa.c is the builder, over the framework
// Notification.Builder (on Android 8+ posting to a "reminders" channel it creates).
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

public class aa {

    public static class c {
        private static final String CHANNEL = "reminders";
        private final Notification.Builder builder;

        public c(Context context) {
            if (Build.VERSION.SDK_INT >= 26) {
                context.getSystemService(NotificationManager.class).createNotificationChannel(
                        new NotificationChannel(CHANNEL, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
                builder = new Notification.Builder(context, CHANNEL);
            } else {
                builder = new Notification.Builder(context);
            }
        }

        // Title.
        public c a(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        // Text.
        public c b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        // Small icon.
        public c a(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        // Ticker.
        public c c(CharSequence ticker) {
            builder.setTicker(ticker);
            return this;
        }

        // Time.
        public c a(long when) {
            builder.setWhen(when);
            return this;
        }

        // Tap action.
        public c a(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        // Sound.
        public c a(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        // Builds it.
        public Notification a() {
            return builder.build();
        }
    }
}
