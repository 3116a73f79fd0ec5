/*
 * Draws the summed value of a class_465 screen's slots as a label beside its background panel.
 * renderOverlay asks GuiScanner for the total and skips drawing when there is no player or the
 * total is not positive. It formats the total with a K/M/B suffix and reads the panel's position
 * and size through the HandledScreenAccessor cast.
 */
package org.example.summationdonutsmp;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;

import org.example.summationdonutsmp.mixin.HandledScreenAccessor;

public class OverlayRenderer {
    public static void renderOverlay(class_332 context, class_465<?> screen) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null)
            return;

        double totalValue = GuiScanner.scanTotalValue(screen);
        if (totalValue <= 0)
            return;

        // Format the value
        class_2561 text = class_2561.method_43469("summationdonutsmp.total_value", formatPrice(totalValue));

        HandledScreenAccessor accessor = (HandledScreenAccessor) screen;
        int x = accessor.getX();
        int y = accessor.getY();
        int backgroundWidth = accessor.getBackgroundWidth();
        int backgroundHeight = accessor.getBackgroundHeight();

        // Position to the right of the GUI, near its top
        int padding = 5;
        // The label starts 5 pixels past the panel's right edge; for example, x 100 and width 176
        // place it at 281, and it sits 10 pixels below the panel top.
        int textX = x + backgroundWidth + padding;
        int textY = y + 10;

        // Draw a simple background for better readability
        int textWidth = client.field_1772.method_27525(text);
        int textHeight = client.field_1772.field_2000;

        // The fill extends 2 pixels around the text in colour 0x80000000 and is drawn before the
        // text so it stays behind it.
        context.method_25294(textX - 2, textY - 2, textX + textWidth + 2, textY + textHeight + 2, 0x80000000);
        context.method_27535(client.field_1772, text, textX, textY, 0xFFFFFF);
    }

    private static String formatPrice(double price) {
        // Thresholds are checked from largest to smallest, so 2,500,000 gives $2.50M and 999.5
        // gives $999.50.
        if (price >= 1_000_000_000) {
            return String.format("$%.2fB", price / 1_000_000_000);
        } else if (price >= 1_000_000) {
            return String.format("$%.2fM", price / 1_000_000);
        } else if (price >= 1_000) {
            return String.format("$%.2fK", price / 1_000);
        } else {
            return String.format("$%.2f", price);
        }
    }
}
