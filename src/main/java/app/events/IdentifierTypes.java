/*
 * Holds two fixed sets of the same three identifier keys, lowercase and uppercase.
 */
package app.events;

import java.util.Arrays;
import java.util.HashSet;

public interface IdentifierTypes {
    HashSet<String> lowerKeys = new HashSet<>(Arrays.asList("aifa", "imei", "andi"));
    HashSet<String> upperKeys = new HashSet<>(Arrays.asList("AIFA", "IMEI", "ANDI"));
}
