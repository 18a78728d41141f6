/*
 * Lists the media and banner kinds an ad entity can declare.
 */
package telnerio.com.hishebi.Enum;

public enum ContentType {
    IMAGE,VIDEO,SMALL_BANNER,MEDIUM_BANNER,RECTANGLE_BANNER,POPUP_BANNER,FULLSCREEN_BANNER
}
