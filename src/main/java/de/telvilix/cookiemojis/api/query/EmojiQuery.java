/*
 * Pairs a search text with one sort choice and passes on that choice's sort field and direction.
 */
package de.telvilix.cookiemojis.api.query;

public record EmojiQuery(String query, EmojiQueryOrder order) {
    /**
     * Empty search text, sorted by last edit, newest first.
     */
    public static final EmojiQuery DEFAULT_QUERY = new EmojiQuery("", EmojiQueryOrder.NEWEST);

    public SortingOrder getSortingOrder() {
        return order.getSortingOrder();
    }

    public EmojiSortingMethod getSortingMethod() {
        return order.getSortingMethod();
    }
}
