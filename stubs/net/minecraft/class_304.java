// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    public static final Map<Integer, class_304> KEYS = new HashMap<>();
    public final String translationKey;
    public final String category;
    public final int code;
    private int timesPressed;

    /**
     * The input type is dropped here, whereas Minecraft's binding keeps it.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    // onKeyPressed
    public static void method_1420(int code) {
        class_304 binding = KEYS.get(code);
        if (binding != null)
            binding.timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0)
            return false;
        timesPressed--;
        return true;
    }
}
