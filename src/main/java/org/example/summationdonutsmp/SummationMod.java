/*
 * Client entry point that registers a toggle key binding (default O) and hooks each class_465
 * screen so OverlayRenderer draws after every frame while enabled. The tick handler flips the
 * shared isEnabled flag and shows a status message to the player. The render hook reads that flag
 * on every frame, so toggling takes effect without reopening the screen.
 */
package org.example.summationdonutsmp;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_465;
import org.lwjgl.glfw.GLFW;

public class SummationMod implements ClientModInitializer {
    public static boolean isEnabled = true;
    private static class_304 toggleKey;

    @Override
    public void onInitializeClient() {

        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.summationdonutsmp.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_O,
                "category.summationdonutsmp.general"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop drains all queued presses, each flipping the flag, so two presses within
            // one tick cancel out.
            while (toggleKey.method_1436()) {
                isEnabled = !isEnabled;
                if (client.field_1724 != null) {
                    class_2561 message = isEnabled
                            ? class_2561.method_43471("summationdonutsmp.toggle.on")
                            : class_2561.method_43471("summationdonutsmp.toggle.off");
                    client.field_1724.method_7353(message, true);
                }
            }
        });

        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (screen instanceof class_465<?>) {
                // A fresh after-render listener is attached to each screen at init, and only after
                // the instanceof check, which keeps the cast below valid.
                ScreenEvents.afterRender(screen).register((renderedScreen, drawContext, mouseX, mouseY, tickDelta) -> {
                    if (isEnabled) {
                        OverlayRenderer.renderOverlay(drawContext, (class_465<?>) renderedScreen);
                    }
                });
            }
        });
    }
}
