package de.telvilix.cookielibrary.config;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Replacement for the library's list-of-ids config entry, stored as a JSON array.
 */
public class IntegerListConfigEntry extends ConfigEntry<List<Integer>, JSONArray> {
    public IntegerListConfigEntry(Config config, String key, List<Integer> defaultValue) {
        super(config, key, defaultValue);
    }

    public boolean has(int value) {
        return get().contains(value);
    }

    public void add(int value) {
        List<Integer> values = new ArrayList<>(get());
        values.add(value);
        set(values);
    }

    public void remove(int value) {
        List<Integer> values = new ArrayList<>(get());
        values.remove(Integer.valueOf(value));
        set(values);
    }

    @Override
    protected List<Integer> fromJson(JSONArray stored) {
        List<Integer> values = new ArrayList<>();
        for (int i = 0; i < stored.length(); i++) values.add(stored.getInt(i));
        return values;
    }

    @Override
    protected JSONArray toJson(List<Integer> value) {
        return new JSONArray(value);
    }
}
