// Stand-in: Compose's State (a readable snapshot value) under the obfuscated name the recovered code uses.
package f0;

public interface n2_2 {
    Object getValue();
}
