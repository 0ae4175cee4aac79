/*
 * Lists the four sort choices, each pairing a sort field with a direction and a menu text built
 * from a menu key. getNext steps through them in a fixed loop, so repeated calls visit every
 * choice and then return to the start.
 */
package de.telvilix.cookiemojis.api.query;

import net.minecraft.class_2561;

public enum EmojiQueryOrder {
    A_TO_Z(EmojiSortingMethod.NAME, SortingOrder.ASCENDING, class_2561.method_43471("menu.cookiemoji.emoji.sort.a_to_z")),
    Z_TO_A(EmojiSortingMethod.NAME, SortingOrder.DESCENDING, class_2561.method_43471("menu.cookiemoji.emoji.sort.z_to_a")),
    NEWEST(EmojiSortingMethod.LAST_EDIT, SortingOrder.DESCENDING, class_2561.method_43471("menu.cookiemoji.emoji.sort.newest")),
    OLDEST(EmojiSortingMethod.LAST_EDIT, SortingOrder.ASCENDING, class_2561.method_43471("menu.cookiemoji.emoji.sort.oldest"));

    private final EmojiSortingMethod sortingMethod;
    private final SortingOrder sortingOrder;
    private final class_2561 uiText;

    EmojiQueryOrder(EmojiSortingMethod sortingMethod, SortingOrder sortingOrder, class_2561 uiText) {
        this.sortingMethod = sortingMethod;
        this.sortingOrder = sortingOrder;
        this.uiText = uiText;
    }

    public EmojiSortingMethod getSortingMethod() {
        return sortingMethod;
    }

    public SortingOrder getSortingOrder() {
        return sortingOrder;
    }

    public class_2561 getUIText() {
        return uiText;
    }

    /**
     * Cycle order: A_TO_Z, Z_TO_A, NEWEST, OLDEST, then back to A_TO_Z. This switch has no
     * default, so a new constant needs its own case here or the code won't compile.
     */
    public EmojiQueryOrder getNext() {
        return switch (this) {
            case A_TO_Z -> Z_TO_A;
            case Z_TO_A -> NEWEST;
            case NEWEST -> OLDEST;
            case OLDEST -> A_TO_Z;
        };
    }
}
