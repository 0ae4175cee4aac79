package net.minecraft;

/**
 * Stand-in for the game's crash exception, which carries a crash report.
 */
public class class_148 extends RuntimeException {
    public class_148(class_128 report) {
        super(report.method_561(), report.method_564());
    }
}
