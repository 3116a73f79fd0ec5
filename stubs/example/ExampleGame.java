// Example playing the game: loads the mod from fabric.mod.json, renders a container screen, presses O.
package example;

import java.io.InputStreamReader;
import java.util.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;

public class ExampleGame {
    public static void main(String[] args) throws Exception {
        loadMod();
        class_310.method_1551().field_1724 = new class_746();
        class_310.method_1551().field_1687 = new class_638();
        class_465<?> screen = screen(stack("diamond", 3, "Worth: $1,234"),
                stack("shulker_box", 1, "Worth: 500", stack("emerald", 2, "Worth: 1.5K")));
        open(screen);
        render(screen, new class_332());
        for (int i = 0; i < 2; i++) {
            pressO();
            render(screen, new class_332());
        }
    }

    public static void loadMod() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        JsonObject mixins = read(mod.getAsJsonArray("mixins").get(0).getAsString());
        // This only loads the mixin class and applies no mixin, since class_465 here implements
        // the accessor itself.
        Class.forName(mixins.get("package").getAsString() + "." + mixins.getAsJsonArray("client").get(0).getAsString());
        read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
                .forEach(entry -> class_2561.LANG.put(entry.getKey(), entry.getValue().getAsString()));
        String entrypoint = mod.getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(ExampleGame.class.getResourceAsStream("/" + resource)))
                .getAsJsonObject();
    }

    public static class_1799 stack(String item, int count, String lore, class_1799... contents) {
        Map<class_9331<?>, Object> components = new HashMap<>();
        if (lore != null)
            components.put(class_9334.field_49632, Arrays.stream(lore.split("\n")).map(class_2561::method_43471).toList());
        if (contents.length > 0)
            components.put(class_9334.field_49622, new class_9288(List.of(contents)));
        return new class_1799(new class_1792(item), count, components);
    }

    public static class_465<?> screen(class_1799... stacks) {
        class_1703 handler = new class_1703();
        Arrays.stream(stacks).forEach(stack -> handler.field_7761.add(new class_1735(stack)));
        return new class_465<>(handler, 100, 40);
    }

    public static void open(class_437 screen) {
        // A fixed 376 by 246 scaled size is passed, where the game passes the window's current
        // size.
        ScreenEvents.AFTER_INIT.listeners.forEach(l -> l.afterInit(class_310.method_1551(), screen, 376, 246));
    }

    public static void render(class_437 screen, class_332 context) {
        ScreenEvents.afterRender(screen).listeners.forEach(l -> l.afterRender(screen, context, 0, 0, 0));
    }

    public static void pressO() {
        class_304.method_1420(GLFW.GLFW_KEY_O);
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(class_310.method_1551()));
    }
}
