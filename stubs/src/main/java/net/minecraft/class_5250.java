package net.minecraft;

import java.util.Arrays;

/**
 * Stand-in for the game's MutableText: a literal, or a translation key with its arguments. Formatting
 * is not kept.
 */
public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final Object[] args;

    class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        return this;
    }

    @Override
    public String getString() {
        if (literal != null) return literal;
        Object[] values = Arrays.stream(args).map(arg -> arg instanceof class_2561 text ? text.getString() : arg).toArray();
        return String.format(class_2477.method_10517().method_48307(key), values);
    }

    @Override
    public String toString() {
        return getString();
    }
}
