package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the game's KeyBinding: every binding made is kept, and a key press counts for each
 * binding on that key until wasPressed takes it.
 */
public class class_304 {
    private static final List<class_304> BINDINGS = new CopyOnWriteArrayList<>();
    private final int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
        BINDINGS.add(this);
    }

    public static void method_1420(class_3675.class_306 key) {
        for (class_304 binding : BINDINGS)
            if (binding.code == key.method_1444()) binding.timesPressed++;
    }

    public synchronized boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
