// Stand-in for the Azure notifications library's handler (served by no registry): the one member MyHandler overrides.
package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.os.Bundle;

public class NotificationsHandler {
    public void onReceive(Context context, Bundle bundle) {
    }
}
