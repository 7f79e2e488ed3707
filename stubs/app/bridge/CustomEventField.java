// Stand-in: the Facebook SDK's keys inside one custom app event (their raw names) under the name the recovered code uses.
package app.bridge;

public enum CustomEventField {
    EVENT_TIME("_logTime"),
    EVENT_NAME("_eventName"),
    VALUE_TO_SUM("_valueToSum"),
    CONTENT_IDS("fb_content_id"),
    CONTENTS("fb_content"),
    CONTENT_TYPE("fb_content_type"),
    CURRENCY("fb_currency"),
    LEVEL("fb_level"),
    NUM_ITEMS("fb_num_items"),
    SUCCESS("fb_success"),
    ORDER_ID("fb_order_id");

    public final String rawValue;

    CustomEventField(String rawValue) {
        this.rawValue = rawValue;
    }
}
