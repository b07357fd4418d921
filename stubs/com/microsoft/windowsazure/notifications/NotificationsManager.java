// Stand-in for the Azure notifications library and Google Cloud Messaging (served by no registry):
// hands each push broadcast's extras to the registered handler.
package com.microsoft.windowsazure.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationsManager extends BroadcastReceiver {
    private static Class<? extends NotificationsHandler> handlerClass;

    public static void handleNotifications(Context context, String senderId,
            Class<? extends NotificationsHandler> handler) {
        handlerClass = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            handlerClass.getDeclaredConstructor().newInstance().onReceive(context, intent.getExtras());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
