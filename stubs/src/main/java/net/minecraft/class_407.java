package net.minecraft;

import java.util.function.Consumer;

/**
 * Stand-in for the game's ConfirmLinkScreen: asks, and on yes prints the address it would open; either
 * answer goes back to the parent screen.
 */
public class class_407 extends class_437 {
    private final Consumer<Boolean> callback;
    private final String link;

    public class_407(Consumer<Boolean> callback, String link, boolean linkTrusted) {
        // linkTrusted is ignored here; the game picks its title and warning from it.
        super(class_2561.method_43471("chat.link.confirmTrusted"));
        this.callback = callback;
        this.link = link;
    }

    public static void method_60866(class_437 parent, String url, boolean linkTrusted) {
        class_310 client = class_310.method_1551();
        client.method_1507(new class_407(confirmed -> {
            if (confirmed) System.out.println("Opening " + url);
            client.method_1507(parent);
        }, url, linkTrusted));
    }

    @Override
    protected void method_25426() {
        method_37063(new class_7842(field_22785, field_22793));
        method_37063(new class_7842(class_2561.method_30163(link), field_22793));
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.yes"), button -> callback.accept(true)).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.no"), button -> callback.accept(false)).method_46431());
    }
}
