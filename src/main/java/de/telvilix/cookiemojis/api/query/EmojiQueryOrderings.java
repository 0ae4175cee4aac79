/*
 * Defines the four sort orders for emoji lists and links them into a cycle through getNext:
 * A_TO_Z, Z_TO_A, NEWEST, OLDEST, then back to A_TO_Z. Each order pairs a condition from
 * EmojiSortingConditions with a direction and a translatable label. Each constant names a later
 * one only inside a getNext body. Those bodies run after class initialisation, so even the forward
 * references return set values rather than null.
 */
package de.telvilix.cookiemojis.api.query;

import de.telvilix.cookielibrary.api.query.SortingCondition;
import de.telvilix.cookielibrary.api.query.SortingOrder;
import de.telvilix.cookielibrary.api.query.ordering.QueryOrdering;

import net.minecraft.class_2561;

public class EmojiQueryOrderings {

    /**
     * Sorts by emoji name ascending; getNext moves on to the descending name order.
     */
    public static final QueryOrdering A_TO_Z = new QueryOrdering() {

        @Override
        public SortingCondition getSortingCondition() {
            return EmojiSortingConditions.EMOJI_NAME;
        }

        @Override
        public SortingOrder getSortingOrder() {
            return SortingOrder.ASCENDING;
        }

        @Override
        public QueryOrdering getNext() {
            return Z_TO_A;
        }

        @Override
        public class_2561 getDisplayText() {
            // The two name labels use cookielib translation keys, while the two date labels use
            // cookiemoji keys.
            return class_2561.method_43471("menu.cookielib.sort.name_a_to_z");
        }
    };



    public static final QueryOrdering Z_TO_A = new QueryOrdering() {

        @Override
        public SortingCondition getSortingCondition() {
            return EmojiSortingConditions.EMOJI_NAME;
        }

        @Override
        public SortingOrder getSortingOrder() {
            return SortingOrder.DESCENDING;
        }

        @Override
        public QueryOrdering getNext() {
            return NEWEST;
        }

        @Override
        public class_2561 getDisplayText() {
            return class_2561.method_43471("menu.cookielib.sort.name_z_to_a");
        }
    };
    /**
     * Sorts by last_edited descending, so the most recently edited emoji comes first.
     */
    public static final QueryOrdering NEWEST = new QueryOrdering() {

        @Override
        public SortingCondition getSortingCondition() {
            return EmojiSortingConditions.LAST_EDIT;
        }

        @Override
        public SortingOrder getSortingOrder() {
            return SortingOrder.DESCENDING;
        }

        @Override
        public QueryOrdering getNext() {
            return OLDEST;
        }

        @Override
        public class_2561 getDisplayText() {
            return class_2561.method_43471("menu.cookiemoji.emoji.sort.newest");
        }
    };
    /**
     * Sorts by last_edited ascending, so the oldest edit comes first.
     */
    public static final QueryOrdering OLDEST = new QueryOrdering() {

        @Override
        public SortingCondition getSortingCondition() {
            return EmojiSortingConditions.LAST_EDIT;
        }

        @Override
        public SortingOrder getSortingOrder() {
            return SortingOrder.ASCENDING;
        }

        @Override
        public QueryOrdering getNext() {
            // This closes the cycle: stepping past the last order starts again at A_TO_Z.
            return A_TO_Z;
        }

        @Override
        public class_2561 getDisplayText() {
            return class_2561.method_43471("menu.cookiemoji.emoji.sort.oldest");
        }
    };
}
