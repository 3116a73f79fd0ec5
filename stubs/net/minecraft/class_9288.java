// Stand-in for Minecraft's ContainerComponent.
package net.minecraft;

import java.util.List;

/**
 * Holds container stacks and yields only non-empty ones.
 */
public record class_9288(List<class_1799> stacks) {
    public Iterable<class_1799> method_59714() {
        return stacks.stream().filter(stack -> !stack.method_7960()).toList();
    }
}
