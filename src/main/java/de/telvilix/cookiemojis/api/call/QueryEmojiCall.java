/*
 * Wraps the sorted emoji listing endpoint as a QueryCall, handing the query, page size and page
 * number on to QueryCall unchanged.
 */
package de.telvilix.cookiemojis.api.call;

import de.telvilix.cookielibrary.api.call.QueryCall;
import de.telvilix.cookielibrary.api.query.Query;
import de.telvilix.cookiemojis.api.EmojiURLBuilder;

public class QueryEmojiCall extends QueryCall {

    public QueryEmojiCall(Query query, int pageSize, int page) {
        super("getEmojisSorted", EmojiURLBuilder.create("list_emojis_sorted").build(),
                query, pageSize, page);
    }
}
