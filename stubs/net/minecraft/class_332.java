// Stand-in for Minecraft's DrawContext: prints what it draws.
package net.minecraft;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        draw(String.format("box (%d, %d)-(%d, %d) colour %08X", x1, y1, x2, y2, color));
    }

    public void method_27535(class_327 font, class_2561 text, int x, int y, int color) {
        draw(String.format("text \"%s\" at (%d, %d) colour %06X", text.getString(), x, y, color));
    }

    /**
     * Subclasses override this to capture lines instead of printing them.
     */
    protected void draw(String what) {
        System.out.println(what);
    }
}
