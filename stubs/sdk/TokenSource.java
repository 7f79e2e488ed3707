// Stand-in: the Facebook SDK's AccessTokenSource (where a token came from) under the name the recovered code uses.
package sdk;

public enum TokenSource {
    NONE,
    FACEBOOK_APPLICATION_WEB,
    FACEBOOK_APPLICATION_NATIVE,
    WEB_VIEW,
    CHROME_CUSTOM_TAB,
    CLIENT_TOKEN,
    DEVICE_AUTH,
    TEST_USER
}
