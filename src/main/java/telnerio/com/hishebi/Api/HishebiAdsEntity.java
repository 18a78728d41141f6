package telnerio.com.hishebi.Api;

import telnerio.com.hishebi.Enum.AppType;
import telnerio.com.hishebi.Enum.ContentType;

/**
 * One house ad from the ads list: its title, the image (content) URL, the URL a tap opens, and the
 * app type and content type the screens filter on.
 */
public class HishebiAdsEntity {

    private String title;
    private String contentUrl;
    private String clickUrl;
    private AppType appType;
    private ContentType contentType;

    public String getTitle() {
        return title;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public AppType getAppType() {
        return appType;
    }

    public ContentType getContentType() {
        return contentType;
    }
}
