/*
 * Presents the groups of a regex match as a list of strings, with the whole match at index 0 and
 * group i at index i.
 */
package app.regex;

import java.util.regex.Matcher;

import appset.MultiHolder;

import kotlin.collections.AbstractList;

public final class MatchGroupList extends AbstractList {

    public final MultiHolder matchResult;


    public MatchGroupList(MultiHolder matchResult) {
        super();
        this.matchResult = matchResult;
    }

    @Override
    public int getSize() {
        // groupCount leaves out group 0, so a pattern with two groups gives a size of 3.
        return ((Matcher) this.matchResult.first).groupCount() + 1;
    }

    @Override
    public boolean contains(final Object o) {
        // Only strings can equal an element, so any other argument returns false before the base
        // search runs.
        return (o instanceof String) && super.contains((String) o);
    }

    @Override
    public int indexOf(final Object o) {
        return (o instanceof String) ? super.indexOf((String) o) : -1;
    }

    @Override
    public int lastIndexOf(final Object o) {
        return (o instanceof String) ? super.lastIndexOf((String) o) : -1;
    }

    @Override
    public final Object get(int index) {
        String group = ((Matcher) this.matchResult.first).group(index);
        // A group that took no part in the match gives an empty string instead of null, so the
        // list holds no null elements.
        return group == null ? "" : group;
    }

}
