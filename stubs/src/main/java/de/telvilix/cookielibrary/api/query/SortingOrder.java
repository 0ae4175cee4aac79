package de.telvilix.cookielibrary.api.query;

/**
 * Replacement for the library's sorting order, with the key the service reads.
 */
public enum SortingOrder {
    ASCENDING("asc"),
    DESCENDING("desc");

    private final String urlKey;

    SortingOrder(String urlKey) {
        this.urlKey = urlKey;
    }

    public String getUrlKey() {
        return urlKey;
    }
}
