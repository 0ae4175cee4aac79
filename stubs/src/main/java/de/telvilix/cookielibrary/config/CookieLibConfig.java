package de.telvilix.cookielibrary.config;

import de.telvilix.cookielibrary.api.APIKey;

import java.io.File;

/**
 * Replacement for the library's own config file, which holds the API key ("api_key").
 */
public class CookieLibConfig extends Config {
    private final StringConfigEntry apiKeyEntry;

    public CookieLibConfig(File file) {
        super(file);
        apiKeyEntry = new StringConfigEntry(this, "api_key", "");
        setDefaultValuesIfMissing();
    }

    @Override
    public void setDefaultValues() {
        apiKeyEntry.setToDefault();
    }

    @Override
    public void setDefaultValuesIfMissing() {
        if (!isEntryPresent(apiKeyEntry)) apiKeyEntry.setToDefault();
    }

    public APIKey getApiKey() {
        return new APIKey(apiKeyEntry.get());
    }
}
