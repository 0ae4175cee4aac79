package de.telvilix.cookielibrary.api.query;

import de.telvilix.cookielibrary.api.query.ordering.QueryOrdering;

/**
 * Replacement for the library's query: a filter and an ordering.
 */
public record Query(QueryFilter filter, QueryOrdering ordering) {
}
