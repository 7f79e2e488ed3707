// Stand-in: emoji2's match state (bit flags) under the name the recovered code uses.
package app.text;

public final class MatchResult {
    public int state;
}
