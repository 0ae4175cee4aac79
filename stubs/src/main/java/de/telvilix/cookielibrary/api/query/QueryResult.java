package de.telvilix.cookielibrary.api.query;

import java.util.List;

/**
 * Replacement for the library's query result: one page of objects and the total count.
 */
public record QueryResult<T>(List<T> list, int total) {
}
