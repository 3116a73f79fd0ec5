// Stand-in for Minecraft's ItemStack; its tooltip is the item's name and the lore.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public record class_1799(class_1792 method_7909, int method_7947, Map<class_9331<?>, Object> method_57353) {
    public boolean method_7960() {
        return method_7947 <= 0;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) {
        return (T) method_57353.get(type);
    }

    /**
     * Context, player and tooltip type are ignored, unlike in Minecraft.
     */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_746 player, class_1836 type) {
        List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43471(method_7909.name())));
        List<class_2561> lore = method_57824(class_9334.field_49632);
        if (lore != null)
            lines.addAll(lore);
        return lines;
    }
}
