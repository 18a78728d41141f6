/*
 * Callback reporting whether an API call succeeded, with a message.
 */
package telnerio.com.hishebi.Interface;

public interface OnApiResponseListener {
    void OnApiResponse(Boolean isSuccess, String message);
}
