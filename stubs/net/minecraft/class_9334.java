// Stand-in for Minecraft's DataComponentTypes: container and lore.
package net.minecraft;

import java.util.List;

public final class class_9334 {
    public static final class_9331<class_9288> field_49622 = new class_9331<>();
    public static final class_9331<List<class_2561>> field_49632 = new class_9331<>();
}
