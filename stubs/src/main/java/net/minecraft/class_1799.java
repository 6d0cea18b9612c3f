// Stand-in for Minecraft's net.minecraft.item.ItemStack: an item, a count and its components (the item's defaults, then what is set or removed).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

import org.jetbrains.annotations.Nullable;

public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    /**
     * Writes the item id, the count and the changes against the item's default components: the values that
     * differ, through their type's packet codec, then the defaults that were removed. The decoded stack starts
     * from the item's defaults, and a value equal to its default leaves the default in place.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class_9139<class_9129, class_1799> field_48349 = class_9139.of((buf, stack) -> {
        if (stack.method_7960()) {
            buf.method_10804(0);
            return;
        }
        buf.method_10804(stack.count);
        // The item goes as its id string here, where the game writes its numeric registry id.
        class_9135.field_48554.encode(buf, class_7923.field_41178.getId(stack.item).toString());
        Map<class_9331<?>, Object> defaults = stack.item.getComponents().asMap();
        List<Map.Entry<class_9331<?>, Object>> changed = stack.components.asMap().entrySet().stream()
                .filter(entry -> !Objects.equals(entry.getValue(), defaults.get(entry.getKey()))).toList();
        buf.method_10804(changed.size());
        for (Map.Entry<class_9331<?>, Object> entry : changed) {
            class_9135.field_48554.encode(buf, class_7923.field_49658.getId(entry.getKey()).toString());
            ((class_9139) entry.getKey().packetCodec()).encode(buf, entry.getValue());
        }
        List<class_9331<?>> removed = defaults.keySet().stream().filter(type -> stack.components.method_58694(type) == null).toList();
        buf.method_10804(removed.size());
        for (class_9331<?> type : removed) {
            class_9135.field_48554.encode(buf, class_7923.field_49658.getId(type).toString());
        }
    }, buf -> {
        int count = buf.method_10816();
        if (count <= 0) return field_8037;
        class_1799 stack = new class_1799(class_7923.field_41178.get(class_2960.method_60654(class_9135.field_48554.decode(buf))), count);
        for (int i = buf.method_10816(); i > 0; i--) {
            class_9331 type = class_7923.field_49658.get(class_2960.method_60654(class_9135.field_48554.decode(buf)));
            Object value = type.packetCodec().decode(buf);
            if (!value.equals(stack.item.getComponents().method_58694(type))) stack.components.set(type, value);
        }
        for (int i = buf.method_10816(); i > 0; i--) {
            stack.components.remove(class_7923.field_49658.get(class_2960.method_60654(class_9135.field_48554.decode(buf))));
        }
        return stack;
    });

    private final class_1792 item;
    private int count;
    private final class_9323 components;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
        this.components = this.item == null ? new class_9323() : this.item.getComponents().copy();
    }

    public class_1792 getItem() {
        // Empty stacks give null here, where the game's ItemStack gives the air item.
        return method_7960() ? null : item;
    }

    public int getCount() {
        return method_7960() ? 0 : count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || count <= 0;
    }

    public class_1799 method_7972() {
        return method_46651(count);
    }

    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.components.clear();
        copy.components.setAll(components);
        return copy;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return !method_7960() && tag.values().contains(class_7923.field_41178.getId(item));
    }

    public boolean method_31574(class_1792 item) {
        return !method_7960() && this.item == item;
    }

    @Override
    public class_9323 method_57353() {
        return components;
    }

    public void method_57365(class_9323 components) {
        this.components.setAll(components);
    }

    public <T> T method_57379(class_9331<? super T> type, @Nullable T value) {
        return components.set(type, value);
    }

    public <T> T method_57381(class_9331<? extends T> type) {
        return components.remove(type);
    }

    @Nullable
    public class_2561 method_65130() {
        return method_58694(class_9334.field_49631);
    }

    /** The item's inventory tick, as a player's inventory runs it for each of its stacks. */
    public void method_7917(class_3218 world, class_1297 entity, @Nullable class_1304 slot) {
        if (!method_7960()) item.method_7888(this, world, entity, slot);
    }

    /** The tooltip as the client builds it: the name, the component lines, then Fabric's tooltip callback. */
    public List<class_2561> method_7950(class_1792.class_9635 context, @Nullable class_1657 player, class_1836 type) {
        List<class_2561> lines = new ArrayList<>();
        class_2561 customName = method_65130();
        // Plain name, with no rarity colour, no custom-name italics and no advanced-mode lines
        // such as the item id.
        lines.add(customName != null ? customName : item.method_7864(this));
        // Always the default display here, so the stack's own hidden components are ignored,
        // unlike the game, which reads them from the stack.
        method_67194(context, class_10712.DEFAULT, player, type, lines::add);
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, type, lines);
        return lines;
    }

    public void method_67194(class_1792.class_9635 context, class_10712 displayComponent, @Nullable class_1657 player, class_1836 type, Consumer<class_2561> textConsumer) {
        // Only these two component types add lines here, where the game's stack appends many more.
        method_57369(class_9334.field_49606, context, displayComponent, textConsumer, type);
        method_57369(class_9334.field_49644, context, displayComponent, textConsumer, type);
    }

    public <T extends class_9299> void method_57369(class_9331<T> componentType, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        T component = method_58694(componentType);
        if (component != null && displayComponent.shouldDisplay(componentType)) {
            component.method_57409(context, textConsumer, type, this);
        }
    }

    @Override
    public String toString() {
        return method_7960() ? "0 air" : count + " " + item + " " + components;
    }
}
