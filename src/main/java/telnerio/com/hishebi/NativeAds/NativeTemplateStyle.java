package telnerio.com.hishebi.NativeAds;

/**
 * The look a TemplateView gives its native ad. The Builder's defaults are the only style used.
 */
public class NativeTemplateStyle {

    public static class Builder {

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
