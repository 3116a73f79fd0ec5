// Stand-in for Minecraft's Item and its TooltipContext.
package net.minecraft;

public record class_1792(String name) {
    public record class_9635(class_638 world) {
        public static class_9635 method_59528(class_638 world) {
            return new class_9635(world);
        }
    }
}
