/*
 * Callback reporting whether a requested permission was granted.
 */
package telnerio.com.hishebi.Interface;

public interface PermissionCallback {
    void onCallBack(boolean isPermissionGranted);
}
