// Stand-in: the Facebook SDK's Conversions-API mapping tables (where each app-events field goes, standard event names, value conversion) under the name the recovered code uses.
package app.bridge;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;

public final class EventTransformer {
    /** Where a field goes: section (0 dropped, 1 user_data, 2 app_data; for custom-event fields 0 top level, 3 custom_data) and its RawValues output name. */
    public static final class Mapping {
        public final int section;
        public final int field;

        Mapping(int section, int field) {
            this.section = section;
            this.field = field;
        }
    }

    /** A standard event and its Conversions-API name. */
    public static final class StandardEvent {
        public final String rawValue;

        StandardEvent(String rawValue) {
            this.rawValue = rawValue;
        }
    }

    public static final Map<UserAppField, Mapping> fieldMappings = new EnumMap<>(UserAppField.class);
    public static final Map<CustomEventField, Mapping> customFieldMappings = new EnumMap<>(CustomEventField.class);
    public static final Map<String, StandardEvent> standardEvents = new HashMap<>();

    static {
        fieldMappings.put(UserAppField.ANON_ID, new Mapping(1, 1));
        fieldMappings.put(UserAppField.APP_USER_ID, new Mapping(1, 2));
        fieldMappings.put(UserAppField.ADVERTISER_ID, new Mapping(1, 3));
        fieldMappings.put(UserAppField.PAGE_ID, new Mapping(1, 4));
        fieldMappings.put(UserAppField.PAGE_SCOPED_USER_ID, new Mapping(1, 5));
        fieldMappings.put(UserAppField.USER_DATA, new Mapping(1, 0));
        fieldMappings.put(UserAppField.ADV_TE, new Mapping(2, 6));
        fieldMappings.put(UserAppField.APP_TE, new Mapping(2, 7));
        fieldMappings.put(UserAppField.CONSIDER_VIEWS, new Mapping(2, 8));
        fieldMappings.put(UserAppField.DEVICE_TOKEN, new Mapping(2, 9));
        fieldMappings.put(UserAppField.EXT_INFO, new Mapping(2, 10));
        fieldMappings.put(UserAppField.INSTALL_REFERRER, new Mapping(2, 11));
        fieldMappings.put(UserAppField.INSTALLER_PACKAGE, new Mapping(2, 12));
        fieldMappings.put(UserAppField.URL_SCHEMES, new Mapping(2, 13));

        customFieldMappings.put(CustomEventField.EVENT_TIME, new Mapping(0, 1));
        customFieldMappings.put(CustomEventField.EVENT_NAME, new Mapping(0, 2));
        customFieldMappings.put(CustomEventField.VALUE_TO_SUM, new Mapping(3, 3));
        customFieldMappings.put(CustomEventField.CONTENT_IDS, new Mapping(3, 4));
        customFieldMappings.put(CustomEventField.CONTENTS, new Mapping(3, 5));
        customFieldMappings.put(CustomEventField.CONTENT_TYPE, new Mapping(3, 6));
        customFieldMappings.put(CustomEventField.CURRENCY, new Mapping(3, 7));
        customFieldMappings.put(CustomEventField.LEVEL, new Mapping(3, 8));
        customFieldMappings.put(CustomEventField.NUM_ITEMS, new Mapping(3, 9));
        customFieldMappings.put(CustomEventField.SUCCESS, new Mapping(3, 10));
        customFieldMappings.put(CustomEventField.ORDER_ID, new Mapping(3, 11));

        // Only seven app-event names are mapped in this stub, while the SDK's table also covers
        // names such as fb_mobile_activate_app and fb_mobile_add_to_wishlist, so those events find
        // no standard event here.
        standardEvents.put("fb_mobile_add_to_cart", new StandardEvent("AddToCart"));
        standardEvents.put("fb_mobile_complete_registration", new StandardEvent("CompleteRegistration"));
        standardEvents.put("fb_mobile_content_view", new StandardEvent("ViewContent"));
        standardEvents.put("fb_mobile_initiated_checkout", new StandardEvent("InitiateCheckout"));
        standardEvents.put("fb_mobile_level_achieved", new StandardEvent("LevelAchieved"));
        standardEvents.put("fb_mobile_purchase", new StandardEvent("Purchase"));
        standardEvents.put("fb_mobile_search", new StandardEvent("Search"));
    }

    private EventTransformer() {
    }

    /** App events carry every value as text: lists come back as lists, "1"/"0" flags as booleans, sums as numbers. */
    public static Object transformValue(Object value, String key) {
        String text = String.valueOf(value);
        // Only fb_content, fb_content_id, fb_success and _valueToSum are converted in this stub,
        // whereas the SDK's rule also turns extinfo and url_schemes into lists and the tracking
        // flags into booleans.
        switch (key) {
            case "fb_content":
            case "fb_content_id":
                try {
                    JSONArray array = new JSONArray(text);
                    List<Object> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        list.add(array.get(i));
                    }
                    return list;
                } catch (JSONException e) {
                    return value;
                }
            case "fb_success":
                return "1".equals(text) || Boolean.parseBoolean(text);
            case "_valueToSum":
                try {
                    return Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    return value;
                }
            default:
                return value;
        }
    }
}
