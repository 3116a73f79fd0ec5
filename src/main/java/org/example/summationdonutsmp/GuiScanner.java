package org.example.summationdonutsmp;

import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_465;

public class GuiScanner {
    public static double scanTotalValue(class_465<?> screen) {
        double totalValue = 0;

        // No handler means nothing to scan, so the total stays 0.
        if (screen.method_17577() == null)
            return totalValue;

        // Unit price is multiplied by the stack count.
        for (class_1735 slot : screen.method_17577().field_7761) {
            class_1799 stack = slot.method_7677();
            if (stack != null && !stack.method_7960()) {
                // Value of the item itself
                totalValue += PriceParser.getUnitPrice(stack) * stack.method_7947();

                // Value of contents if it's a container
                // Contents value is added once per stack and is not multiplied by the stack count.
                totalValue += PriceParser.getContainerContentsPrice(stack);
            }
        }

        return totalValue;
    }
}
