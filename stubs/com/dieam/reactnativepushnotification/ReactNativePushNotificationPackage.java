// Stand-in for react-native-push-notification's package, whose build needs Google Cloud Messaging, which no registry serves; MyHandler only declares a field of it.
package com.dieam.reactnativepushnotification;

public class ReactNativePushNotificationPackage {
}
