/*
 * Receives push messages through the notifications handler and hands their payload straight to the
 * running main activity as a new intent. onReceive keeps the context in ctx, which
 * sendNotification needs to build intents and reach the notification service. sendNotification
 * posts a big-text notification with the default sound that reopens the main activity once when
 * tapped.
 */
package com.app;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.dieam.reactnativepushnotification.ReactNativePushNotificationPackage;
import com.microsoft.windowsazure.notifications.NotificationsHandler;

public class MyHandler extends NotificationsHandler {

    /**
     * A fixed id, so each posted notification replaces the previous one instead of stacking.
     */
    public static final int NOTIFICATION_ID = 1;
    private NotificationManager mNotificationManager;
    NotificationCompat.Builder builder;
    Context ctx;
    private ReactNativePushNotificationPackage mReactNativePushNotificationPackage;

    @Override
    public void onReceive(final Context context, final Bundle bundle) {
        try {
            // Stored because sendNotification takes no context of its own.
            ctx = context;

            Intent intent = new Intent(ctx, MainActivity.class);
            intent.putExtras(bundle);
            // Delivers to the existing activity instance rather than starting one; any exception,
            // such as a null instance, is swallowed.
            MainActivity.mainActivity.onNewIntent(intent);
        } catch (Exception e) {
        }
    }

    private void sendNotification(String title, final String message) {

        Intent intent = new Intent(ctx, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mNotificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

        PendingIntent contentIntent = PendingIntent.getActivity(
                ctx, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(ctx)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setSound(defaultSoundUri)
                .setContentText(message);

        mBuilder.setContentIntent(contentIntent);
        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }
}
