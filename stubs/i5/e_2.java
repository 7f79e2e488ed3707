// Stand-in: Play services' GoogleApiAvailability (its shared instance is field d) under the name the recovered code uses.
package i5;

public class e_2 extends f_2 {
    public static final e_2 d = new e_2();
}
