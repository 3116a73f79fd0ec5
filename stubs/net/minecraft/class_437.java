// Stand-in for Minecraft's Screen, with the after-render event Fabric API adds.
package net.minecraft;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.Event;

public class class_437 {
    public final Event<ScreenEvents.AfterRender> afterRender = new Event<>();
}
