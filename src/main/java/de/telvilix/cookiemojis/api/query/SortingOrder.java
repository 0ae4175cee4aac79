package de.telvilix.cookiemojis.api.query;

public enum SortingOrder {
    /**
     * The API expects these exact short strings, whatever the constant names are.
     */
    ASCENDING("asc"),
    DESCENDING("desc");

    private final String urlKey;

    SortingOrder(String urlKey) {
        this.urlKey = urlKey;
    }

    /**
     * @return the URL key used by the API for the respective sorting order.
     */
    public String getUrlKey() {
        return urlKey;
    }
}
