// Stand-in: the Facebook SDK's LoggingBehavior under the name the recovered code uses.
package app.sdk;

public enum LogCategory {
    DEVELOPER_ERRORS,
    APP_EVENTS
}
