package de.telvilix.cookielibrary.gui.widget;

import de.telvilix.cookielibrary.gui.screen.QueryScreen;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_7842;
import net.minecraft.class_8667;

/**
 * Replacement for the library's paging row: previous page, the page number, next page. Next is
 * enabled once the screen's result shows that more pages follow.
 */
public class PageButtonWidget extends class_8667 {
    public PageButtonWidget(QueryScreen<?> screen) {
        super(0, 0, class_8668.field_45403);
        class_4185 previous = method_52736(class_4185.method_46430(class_2561.method_30163("<"), b -> screen.openPage(screen.getPage() - 1))
                .method_46437(20, 20).method_46431());
        previous.field_22763 = screen.getPage() > 1;
        method_52736(new class_7842(class_2561.method_43469("menu.cookielib.page.composed", screen.getPage()), screen.method_64506()));
        class_4185 next = method_52736(class_4185.method_46430(class_2561.method_30163(">"), b -> screen.openPage(screen.getPage() + 1))
                .method_46437(20, 20).method_46431());
        next.field_22763 = false;
        screen.hasNextPage().thenAccept(more -> next.field_22763 = more);
    }
}
