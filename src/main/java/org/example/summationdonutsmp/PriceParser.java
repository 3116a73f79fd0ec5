/*
 * Turns the "Worth:" line of a stack's tooltip into a number and sums nested container contents.
 * getUnitPrice checks CacheManager first; otherwise it builds the tooltip, parses the first
 * matching line and caches the result, zero included, so unpriced stacks are not parsed again.
 * getContainerContentsPrice walks the stacks held in the field_49622 component and recurses. For
 * each inner stack it adds the unit price times the count, plus that stack's own contents.
 */
package org.example.summationdonutsmp;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

public class PriceParser {
    // Regex to catch "Worth: $1,234", "Worth: 1.5M", "Worth: 500", etc.
    private static final Pattern PRICE_PATTERN = Pattern.compile("Worth:\\s*\\$?\\s*([\\d.,]+)([kKmMbB]?)");

    public static double getUnitPrice(class_1799 stack) {
        if (stack == null || stack.method_7960())
            return 0;

        Double cachedValue = CacheManager.getCachedPrice(stack);
        if (cachedValue != null)
            return cachedValue;

        double price = 0;
        class_310 client = class_310.method_1551();
        // Without a player or a world, no tooltip is built and 0 is cached under this key until it
        // is evicted.
        if (client.field_1724 != null && client.field_1687 != null) {
            try {
                List<class_2561> tooltip = stack.method_7950(
                        class_1792.class_9635.method_59528(client.field_1687),
                        client.field_1724,
                        class_1836.field_41070);

                for (class_2561 line : tooltip) {
                    Matcher matcher = PRICE_PATTERN.matcher(line.getString());
                    if (matcher.find()) {
                        // Commas are stripped before parsing, so "$1,234" gives 1234, and a suffix
                        // then scales the number, so "1.5M" gives 1,500,000.
                        String numberStr = matcher.group(1).replace(",", "");
                        // A capture such as "1.2.3" makes parseDouble throw; the catch leaves
                        // price at 0, and that 0 is cached.
                        price = Double.parseDouble(numberStr);

                        String suffix = matcher.group(2).toUpperCase();
                        switch (suffix) {
                            case "K" -> price *= 1_000;
                            case "M" -> price *= 1_000_000;
                            case "B" -> price *= 1_000_000_000;
                        }
                        // Only the first matching tooltip line counts, even if later lines also
                        // match.
                        break;
                    }
                }
            } catch (Exception ignored) {
            }
        }

        CacheManager.cachePrice(stack, price);
        return price;
    }

    public static double getContainerContentsPrice(class_1799 stack) {
        if (stack == null || stack.method_7960())
            return 0;
        double total = 0;

        class_9288 container = stack.method_57824(class_9334.field_49622);
        if (container != null) {
            for (class_1799 innerStack : container.method_59714()) {
                // The inner unit price is multiplied by the count, but nested contents are added
                // once per inner stack, the same rule GuiScanner applies to slots.
                total += getUnitPrice(innerStack) * innerStack.method_7947();
                total += getContainerContentsPrice(innerStack);
            }
        }

        return total;
    }
}
