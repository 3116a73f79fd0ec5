/*
 * Keeps a bounded least-recently-used map from an int key, derived from a stack, to its parsed
 * unit price, so PriceParser can skip rebuilding tooltips.
 */
package org.example.summationdonutsmp;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1799;

public class CacheManager {
    private static final int MAX_CACHE_SIZE = 1000;
    /**
     * Access order (third argument true) together with removeEldestEntry drops the least recently
     * read or written entry once a put raises the size to 1001.
     */
    private static final Map<Integer, Double> priceCache = new LinkedHashMap<>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Integer, Double> eldest) {
            return size() > MAX_CACHE_SIZE;
        }
    };

    public static Double getCachedPrice(class_1799 stack) {
        return priceCache.get(getStackHash(stack));
    }

    public static void cachePrice(class_1799 stack, double price) {
        priceCache.put(getStackHash(stack), price);
    }

    private static int getStackHash(class_1799 stack) {
        // Stack count is not in the key, so stacks differing only in count share one price, as do
        // any whose XOR values coincide.
        return stack.method_7909().hashCode() ^ stack.method_57353().hashCode();
    }
}
