/*
 * Supplies the two field names, emoji_name and last_edited, that the emoji sort orders use, each
 * as a lambda SortingCondition.
 */
package de.telvilix.cookiemojis.api.query;

import de.telvilix.cookielibrary.api.query.SortingCondition;

public class EmojiSortingConditions {

    public static final SortingCondition EMOJI_NAME = () -> "emoji_name";
    public static final SortingCondition LAST_EDIT = () -> "last_edited";
}
