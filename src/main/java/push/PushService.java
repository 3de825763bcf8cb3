/*
 * Declares the operations a push-messaging backend offers: initialization and device registration,
 * showing and clearing notifications, badges, open and click reports, event tracking, tags,
 * aliases and user properties, quiet hours, and token handling. Many take a JSONObject options
 * argument, and the two device setup methods take an Android Context and a PushCallback. Four
 * members are marked deprecated.
 */
package push;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

import messaging.PushMessage;
import messaging.PushSettings;
import messaging.PushCallback;

public interface PushService {
    void initialize();
    void requestPermission();
    void showNotification(PushMessage message);
    void clearNotifications();
    void setBadge(JSONObject options);
    void resetBadge();
    void reportOpen(JSONObject options);
    void reportClick(JSONObject options);
    void setConfig(PushSettings options);
    void trackEvent(JSONObject options);
    void flush();
    void updateTags(JSONObject options);
    void setAttributes(JSONObject options);
    void setAlias(String options);
    void setUserProperties(JSONObject options);
    void setQuietHours(List<Integer> daysOfWeeks, int startHour, int startMinute, int endHour, int endMinute);
    /**
     * Takes the same quiet-hours arguments as setQuietHours, plus a JSONObject.
     */
    void setQuietHoursWithData(List<Integer> daysOfWeeks, int startHour, int startMinute, int endHour, int endMinute, JSONObject options);
    void displayMessage(PushMessage options);
    void startService();
    void registerDevice(Context context, String options, String senderId, JSONObject init, PushCallback callback);
    void initDevice(Context context, String options, String senderId, PushCallback callback);
    void saveSettings(JSONObject options);
    @Deprecated
    void processLegacyPayload(JSONObject options);
    @Deprecated
    void stopService();
    String getToken();
    void refreshToken();
    void unRegister();
    @Deprecated
    void handleLegacyEvent(int eventType, JSONObject params);
    @Deprecated
    void setLogLevel(int level);
}
