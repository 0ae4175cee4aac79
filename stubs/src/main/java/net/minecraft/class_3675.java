package net.minecraft;

/**
 * Stand-in for the game's InputUtil: key types and keys by code (letters are their capital's code).
 */
public class class_3675 {
    public enum class_307 {
        field_1668;

        public class_306 method_1447(int code) {
            return new class_306(code);
        }
    }

    public static final class class_306 {
        private final int code;

        private class_306(int code) {
            this.code = code;
        }

        public int method_1444() {
            return code;
        }
    }
}
