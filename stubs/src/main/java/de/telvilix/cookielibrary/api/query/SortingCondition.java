package de.telvilix.cookielibrary.api.query;

/**
 * Replacement for the library's sorting condition: the field the service sorts by.
 */
@FunctionalInterface
public interface SortingCondition {
    String getField();
}
