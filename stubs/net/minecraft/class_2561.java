// Stand-in for Minecraft's Text; a key with no lang entry stands as is.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public record class_2561(String key, List<Object> args) {
    public static final Map<String, String> LANG = new HashMap<>();

    public static class_2561 method_43471(String key) {
        return method_43469(key);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, List.of(args));
    }

    public String getString() {
        String format = LANG.get(key);
        return format == null ? key : String.format(format, args.toArray());
    }
}
