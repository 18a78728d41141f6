/*
 * Lists two app types, ONLINE and OFFLINE, checked when filtering ads.
 */
package telnerio.com.hishebi.Enum;

public enum  AppType {
    ONLINE,OFFLINE
}
