package de.telvilix.cookielibrary.api.query;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_2561;

/**
 * Replacement for the library's query filter: search text, owner (null for anyone), ids (empty for
 * any) and the text the filter button shows.
 */
public record QueryFilter(String search, UUID owner, List<Integer> ids, class_2561 text) {
    public static final QueryFilter EMPTY = new QueryFilter("", null, List.of(), class_2561.method_43471("menu.cookielib.filter.all"));

    public QueryFilter withSearch(String search) {
        return new QueryFilter(search, owner, ids, text);
    }

    public QueryFilter withOwner(UUID owner) {
        return new QueryFilter(search, owner, ids, text);
    }

    public QueryFilter withIds(List<Integer> ids) {
        return new QueryFilter(search, owner, ids, text);
    }

    public QueryFilter withText(class_2561 text) {
        return new QueryFilter(search, owner, ids, text);
    }
}
