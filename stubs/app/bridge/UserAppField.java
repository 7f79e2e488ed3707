// Stand-in: the Facebook SDK's user/app-data keys of an app-events request (their raw names) under the name the recovered code uses.
package app.bridge;

public enum UserAppField {
    ANON_ID("anon_id"),
    APP_USER_ID("app_user_id"),
    ADVERTISER_ID("advertiser_id"),
    PAGE_ID("page_id"),
    PAGE_SCOPED_USER_ID("page_scoped_user_id"),
    USER_DATA("ud"),
    ADV_TE("advertiser_tracking_enabled"),
    APP_TE("application_tracking_enabled"),
    CONSIDER_VIEWS("consider_views"),
    DEVICE_TOKEN("device_token"),
    EXT_INFO("extinfo"),
    INSTALL_REFERRER("install_referrer"),
    INSTALLER_PACKAGE("installer_package"),
    URL_SCHEMES("url_schemes");

    public final String rawValue;

    UserAppField(String rawValue) {
        this.rawValue = rawValue;
    }
}
