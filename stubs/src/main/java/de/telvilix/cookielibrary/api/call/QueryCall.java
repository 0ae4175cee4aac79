package de.telvilix.cookielibrary.api.call;

import de.telvilix.cookielibrary.api.UrlBuilder;
import de.telvilix.cookielibrary.api.query.Query;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Replacement for the library's query call: adds the query's search text, owner, ids, sort field
 * and order, the page size and the page (counting from 1) to the URI.
 */
public class QueryCall extends APICall {
    public QueryCall(String name, URI uri, Query query, int pageSize, int page) {
        super(name, URI.create(uri + UrlBuilder.query(values(query, pageSize, page))));
    }

    private static Map<String, Object> values(Query query, int pageSize, int page) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (!query.filter().search().isEmpty()) values.put("search", query.filter().search());
        if (query.filter().owner() != null) values.put("owner", query.filter().owner());
        if (!query.filter().ids().isEmpty())
            values.put("ids", query.filter().ids().stream().map(String::valueOf).collect(Collectors.joining(",")));
        values.put("sort", query.ordering().getSortingCondition().getField());
        values.put("order", query.ordering().getSortingOrder().getUrlKey());
        values.put("page_size", pageSize);
        values.put("page", page);
        return values;
    }
}
