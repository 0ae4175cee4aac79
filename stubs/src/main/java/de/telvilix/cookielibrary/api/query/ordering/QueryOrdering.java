package de.telvilix.cookielibrary.api.query.ordering;

import de.telvilix.cookielibrary.api.query.SortingCondition;
import de.telvilix.cookielibrary.api.query.SortingOrder;

import net.minecraft.class_2561;

/**
 * Replacement for the library's query ordering: one step of the sort button's cycle.
 */
public interface QueryOrdering {
    SortingCondition getSortingCondition();

    SortingOrder getSortingOrder();

    QueryOrdering getNext();

    class_2561 getDisplayText();
}
