// Stand-in for Minecraft's HandledScreen, with the mod's mixin applied.
package net.minecraft;

import org.example.summationdonutsmp.mixin.HandledScreenAccessor;

public class class_465<T extends class_1703> extends class_437 implements HandledScreenAccessor {
    protected final T field_2797;
    protected int field_2776;
    protected int field_2800;
    protected int field_2792 = 176;
    protected int field_2779 = 166;

    /**
     * x and y are set directly here, whereas Minecraft centres them during init.
     */
    public class_465(T handler, int x, int y) {
        field_2797 = handler;
        field_2776 = x;
        field_2800 = y;
    }

    public T method_17577() {
        return field_2797;
    }

    public int getX() {
        return field_2776;
    }

    public int getY() {
        return field_2800;
    }

    public int getBackgroundWidth() {
        return field_2792;
    }

    public int getBackgroundHeight() {
        return field_2779;
    }
}
