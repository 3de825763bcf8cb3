package messaging;

/** Result callback of push/PushService registration; no member of it is used. */
public interface PushCallback {
}
