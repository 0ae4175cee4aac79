package net.minecraft;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;

/**
 * Stand-in for the game's ModelPart: keeps its named children.
 */
public final class class_630 {
    private final Map<String, class_630> children;

    /**
     * Only children are kept; the game's part also holds cuboids and a transform.
     */
    public class_630(Map<String, class_630> children) {
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    Optional<class_630> find(String name) {
        if (children.containsKey(name)) return Optional.of(children.get(name));
        return children.values().stream().flatMap(child -> child.find(name).stream()).findFirst();
    }
}
