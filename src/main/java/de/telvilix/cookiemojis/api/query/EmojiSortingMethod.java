package de.telvilix.cookiemojis.api.query;

public enum EmojiSortingMethod {
    /**
     * Changing these strings changes what the API receives; renaming the constants does not.
     */
    NAME("emoji_name"),
    LAST_EDIT("last_edited");

    private final String urlKey;

    EmojiSortingMethod(String urlKey) {
        this.urlKey = urlKey;
    }

    /**
     * @return the URL key used by the API for the respective sorting method.
     */
    public String getUrlKey() {
        return urlKey;
    }
}
