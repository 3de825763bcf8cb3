package messaging;

/** Push settings handed to push/PushService; no member of it is used. */
public class PushSettings {
}
