package messaging;

/** A push message handed to push/PushService; no member of it is used. */
public class PushMessage {
}
