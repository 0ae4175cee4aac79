package de.telvilix.cookielibrary.gui.widget;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;

/**
 * Replacement for the library's translucent button: a button drawn on a translucent background.
 */
public class TranslucentButtonWidget extends class_4185 {
    protected TranslucentButtonWidget(int width, int height, class_2561 message, class_4241 onPress) {
        super(0, 0, width, height, message, onPress);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        context.method_25294(method_46426(), method_46427(), method_46426() + field_22758, method_46427() + field_22759, 0x40000000);
        context.method_27535(class_310.method_1551().field_1772, method_25369(), method_46426(), method_46427(), 0xFFFFFF);
    }

    public static class Builder {
        private final class_2561 message;
        private final class_4241 onPress;
        private int width = 20;
        private int height = 20;

        public Builder(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public TranslucentButtonWidget build() {
            return new TranslucentButtonWidget(width, height, message, onPress);
        }
    }
}
