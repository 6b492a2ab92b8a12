// Stand-in for JPush's cn.jpush.android.api.NotificationMessage (a notification's contents).
package cn.jpush.android.api;

/**
 * Keeps only a notification's id, title, content and extras, unlike JPush's class, which carries
 * many more fields.
 */
public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', title='" + notificationTitle + "', content='"
                + notificationContent + "', extras='" + notificationExtras + "'}";
    }
}
