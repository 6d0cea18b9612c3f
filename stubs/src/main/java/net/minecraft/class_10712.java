// Stand-in for Minecraft's net.minecraft.component.type.TooltipDisplayComponent: which component lines a tooltip hides.
package net.minecraft;

import java.util.Set;

public record class_10712(Set<class_9331<?>> hiddenComponents) {
    public static final class_10712 DEFAULT = new class_10712(Set.of());

    public boolean shouldDisplay(class_9331<?> type) {
        return !hiddenComponents.contains(type);
    }
}
