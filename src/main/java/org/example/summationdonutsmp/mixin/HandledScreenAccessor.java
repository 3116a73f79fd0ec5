/*
 * Mixin accessor interface that gives outside code getters for four int fields of class_465, each
 * bound by its field_ name.
 */
package org.example.summationdonutsmp.mixin;

import net.minecraft.class_465;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_465.class)
public interface HandledScreenAccessor {
    @Accessor("field_2776")
    int getX();

    @Accessor("field_2800")
    int getY();

    @Accessor("field_2792")
    int getBackgroundWidth();

    @Accessor("field_2779")
    int getBackgroundHeight();
}
