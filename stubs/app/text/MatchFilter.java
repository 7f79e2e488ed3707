// Stand-in: emoji2's span-match filter under the name the recovered code uses.
package app.text;

public interface MatchFilter {
    Object asMatcher();

    boolean matches(CharSequence input, int startIndex, int endIndex, MatchResult result);
}
