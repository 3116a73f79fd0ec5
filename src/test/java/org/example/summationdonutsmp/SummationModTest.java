/*
 * JUnit tests that load the mod once through ExampleGame and then drive it the way the game would.
 * They press O and run the end-tick hook, open and render container screens, and call the price
 * parser and cache directly. Before each test the overlay is enabled, a world is set and the
 * player records its messages. The enabled flag, the client and CacheManager keep their state from
 * one test to the next, and each test gives its items names that no other test uses.
 */
package org.example.summationdonutsmp;

import static example.ExampleGame.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class SummationModTest {
    final class_310 client = class_310.method_1551();
    final List<String> said = new ArrayList<>();
    final List<String> drawn = new ArrayList<>();
    /**
     * Collects each drawn line in drawn instead of printing it, so tests can compare the exact
     * output.
     */
    final class_332 context = new class_332() {
        @Override
        protected void draw(String what) {
            drawn.add(what);
        }
    };

    @BeforeAll
    static void load() throws Exception {
        loadMod();
    }

    @BeforeEach
    void start() {
        SummationMod.isEnabled = true;
        client.field_1687 = new class_638();
        // Records each message, adding " above" to action-bar ones.
        client.field_1724 = new class_746() {
            @Override
            public void method_7353(class_2561 message, boolean actionBar) {
                said.add(message.getString() + (actionBar ? " above" : ""));
            }
        };
    }

    /**
     * The init hook runs first because render only reaches listeners already added to the screen's
     * own after-render event.
     */
    void show(class_437 screen) {
        open(screen);
        render(screen, context);
    }

    double price(String item, String lore) {
        return PriceParser.getUnitPrice(stack(item, 1, lore));
    }

    @Test
    void loadRegistersTheKeyTheTickAndTheScreenHook() {
        class_304 key = class_304.KEYS.get(GLFW.GLFW_KEY_O);
        assertEquals("Toggle value overlay", class_2561.method_43471(key.translationKey).getString());
        assertEquals("Summation", class_2561.method_43471(key.category).getString());
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
        assertEquals(1, ScreenEvents.AFTER_INIT.listeners.size());
    }

    @Test
    void pressingOToggles() {
        // The overlay starts enabled. The first press turns it off and the second turns it on,
        // each announced on the action bar. The third press, with no player, still toggles the
        // overlay but sends no message.
        pressO();
        pressO();
        client.field_1724 = null;
        pressO();
        assertFalse(SummationMod.isEnabled);
        assertEquals(List.of("Value overlay off above", "Value overlay on above"), said);
    }

    @Test
    void overlayDrawsTheTotalBesideTheScreen() {
        class_1799 inner = stack("sum_inner_box", 2, "Worth: 10", stack("sum_gold", 3, "Worth: 100"));
        // The total is 4 + 20 + 300 + 7000 = 7324, shown as $7.32K. The screen sits at (100, 40)
        // and is 176 wide, so the box starts at 279. The 19-character text is 114 wide at 6 per
        // character, and the box ends 2 past it, at 397.
        show(screen(stack("sum_outer_box", 4, "Worth: 1", inner, stack("sum_dirt", 5, null)), stack("sum_bar", 7, "Worth: 1k")));
        // 4 x 1, contents once (2 x 10, nested 3 x 100), 7 x 1000
        assertEquals(List.of("box (279, 48)-(397, 61) colour 80000000",
                "text \"Total value: $7.32K\" at (281, 50) colour FFFFFF"), drawn);
    }

    @Test
    void overlayShowsTheLargestUnitReached() {
        for (String worth : new String[] {"999", "1000", "1000000", "1000000000"})
            show(screen(stack("format_" + worth, 1, "Worth: " + worth)));
        // Splitting on spaces and quotes leaves an empty token between the space and the opening
        // quote, so the amount is token 4.
        assertEquals(List.of("$999.00", "$1.00K", "$1.00M", "$1.00B"), drawn.stream()
                .filter(line -> line.startsWith("text")).map(line -> line.split("[ \"]")[4]).toList());
    }

    @Test
    void overlayDrawsNothingWithoutATotalWhenDisabledWithoutAPlayerOrOffContainerScreens() {
        // The priced screen is built once and shown both while disabled and with no player. The
        // stack without lore gives no total, and a plain class_437 is not a class_465.
        class_465<?> priced = screen(stack("hidden_gem", 1, "Worth: 10"));
        show(screen(stack("hidden_dirt", 64, null)));
        show(new class_437());
        SummationMod.isEnabled = false;
        show(priced);
        SummationMod.isEnabled = true;
        client.field_1724 = null;
        show(priced);
        assertEquals(List.of(), drawn);
    }

    @Test
    void readsTheFirstWorthLineInEachForm() {
        // The cases are a $ sign with a comma, a Worth line after another line, k, M and b
        // suffixes in either case, only the first of two Worth lines counting, and a malformed
        // number giving 0.
        String[] lore = {"Worth: $1,234", "Sold by: Steve\nWorth: 1.5M", "Worth: 500", "Worth: 2k", "Worth: $4b",
                "Worth: 5\nWorth: 7", "Worth: 1.2.3"};
        double[] prices = {1234, 1.5e6, 500, 2e3, 4e9, 5, 0};
        for (int i = 0; i < lore.length; i++)
            assertEquals(prices[i], price("form_" + i, lore[i]), lore[i]);
    }

    @Test
    void cacheKeepsThePriceReadWithoutAWorld() {
        // With no world the price reads as 0 and is cached. After the world is restored, that
        // cached 0 is still what comes back.
        client.field_1687 = null;
        assertEquals(0, price("cached_zero", "Worth: 10"));
        client.field_1687 = new class_638();
        assertEquals(0, price("cached_zero", "Worth: 10"));
    }

    @Test
    void cacheDropsTheLeastRecentlyUsedPast1000() {
        class_1799 first = stack("lru_first", 1, null);
        class_1799 second = stack("lru_second", 1, null);
        CacheManager.cachePrice(first, 1);
        CacheManager.cachePrice(second, 2);
        CacheManager.getCachedPrice(first);
        // Reading first made it more recent than second. The 999 new entries bring the total to
        // 1001, so one entry is dropped, and that entry is second.
        for (int i = 0; i < 999; i++)
            CacheManager.cachePrice(stack("lru_" + i, 1, null), i);
        assertEquals(1, CacheManager.getCachedPrice(first));
        assertNull(CacheManager.getCachedPrice(second));
    }
}
