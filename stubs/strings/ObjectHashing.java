// Stand-in: the data-class toString helpers of app.strings.ObjectHashing under another name the recovered code uses.
package strings;

public class ObjectHashing extends app.strings.ObjectHashing {
}
