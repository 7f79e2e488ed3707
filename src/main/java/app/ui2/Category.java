/*
 * Four category constants; reordering them changes each constant's ordinal().
 */
package app.ui2;

public enum Category {
   Units,
   Towers,
   Luck,
   Exotic;
}
