package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the game's ModelPartData: keeps its named children, and makes parts from them.
 */
public class class_5610 {
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    /**
     * Builder and transform are ignored, so parts get no cuboids or pivot, unlike the game's.
     */
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610();
        children.put(name, child);
        return child;
    }

    public class_5610 method_62142(String name) {
        return method_32117(name, class_5606.method_32108(), class_5603.method_32091(0, 0, 0, 0, 0, 0));
    }

    public class_630 method_32112(int textureWidth, int textureHeight) {
        Map<String, class_630> parts = new HashMap<>();
        children.forEach((name, child) -> parts.put(name, child.method_32112(textureWidth, textureHeight)));
        return new class_630(parts);
    }
}
