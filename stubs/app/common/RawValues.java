// Stand-in: the Facebook SDK's Conversions-API output names, looked up by R8's 1-based enum values, under the name the recovered code uses.
package app.common;

public final class RawValues {
    /** Output names of user_data and app_data fields; value k is entry k-1. */
    static final String[] USER_APP = {
            "anon_id", "fb_login_id", "madid", "page_id", "page_scoped_user_id",
            "advertiser_tracking_enabled", "application_tracking_enabled", "consider_views", "device_token",
            "extinfo", "install_referrer", "installer_package", "url_schemes"};
    /** Output names of custom-event fields; value k is entry k-1. */
    static final String[] CUSTOM_EVENT = {
            "event_time", "event_name", "value", "content_ids", "contents", "content_type", "currency", "level",
            "num_items", "success", "order_id"};

    private RawValues() {
    }

    public static String userAppFieldValue(int value) {
        return USER_APP[value - 1];
    }

    public static String customEventFieldValue(int value) {
        return CUSTOM_EVENT[value - 1];
    }
}
