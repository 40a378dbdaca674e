/*
 * Eight subscription event kinds; reordering them changes each constant's ordinal().
 */
package unnamed;

public enum SubscriptionEvent {
    SUBSCRIBE,
    START_TRIAL,
    HEARTBEAT,
    EXPIRE,
    CANCEL,
    RESTORE,
    DUPLICATED,
    UNKNOWN
}
