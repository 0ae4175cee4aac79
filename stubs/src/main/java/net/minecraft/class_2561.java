package net.minecraft;

/**
 * Stand-in for the game's Text: literal or translated text (see class_2477).
 */
public interface class_2561 {
    String getString();

    static class_5250 method_43471(String key) {
        return new class_5250(null, key, new Object[0]);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(null, key, args);
    }

    static class_5250 method_43473() {
        return new class_5250("", null, null);
    }

    /**
     * Null is not turned into empty text here, unlike the game.
     */
    static class_2561 method_30163(String text) {
        return new class_5250(text, null, null);
    }

    static class_5250 method_43470(String text) {
        return new class_5250(text, null, null);
    }
}
