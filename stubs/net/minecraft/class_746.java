// Stand-in for Minecraft's ClientPlayerEntity: prints messages.
package net.minecraft;

public class class_746 {
    public void method_7353(class_2561 message, boolean actionBar) {
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }
}
