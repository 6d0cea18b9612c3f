// Stand-in for Minecraft's net.minecraft.text.MutableText: a literal or a translation key with arguments, siblings, a colour and formattings.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    /**
     * Only a colour and a set of formattings are kept here, unlike the game's style, which also
     * holds click and hover events, an insertion and a font.
     */
    private Integer color;
    private final Set<class_124> formattings = EnumSet.noneOf(class_124.class);

    class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    /** A colour formatting sets the colour, RESET clears the style, any other is kept as a formatting. */
    public class_5250 method_27692(class_124 formatting) {
        if (formatting == class_124.field_1070) {
            color = null;
            formattings.clear();
        } else if (formatting.method_532() != null) {
            color = formatting.method_532();
        } else {
            formattings.add(formatting);
        }
        return this;
    }

    public class_5250 method_27695(class_124... formattings) {
        for (class_124 formatting : formattings) method_27692(formatting);
        return this;
    }

    public class_5250 method_54663(int color) {
        this.color = color;
        return this;
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(literal, key, args.clone());
        copy.siblings.addAll(siblings);
        copy.color = color;
        copy.formattings.addAll(formattings);
        return copy;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(key == null ? literal : class_2477.translate(key, args));
        for (class_2561 sibling : siblings) out.append(sibling.getString());
        return out.toString();
    }

    public String literal() {
        return literal;
    }

    public String key() {
        return key;
    }

    public Object[] args() {
        return args.clone();
    }

    public List<class_2561> siblings() {
        return Collections.unmodifiableList(siblings);
    }

    public Integer color() {
        return color;
    }

    public Set<class_124> formattings() {
        return Collections.unmodifiableSet(formattings);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5250 other && Objects.equals(literal, other.literal) && Objects.equals(key, other.key)
                && Arrays.equals(args, other.args) && siblings.equals(other.siblings)
                && Objects.equals(color, other.color) && formattings.equals(other.formattings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(literal, key, Arrays.hashCode(args), siblings, color, formattings);
    }

    @Override
    public String toString() {
        String content = key == null ? "literal{" + literal + "}" : "translation{key='" + key + "', args=" + Arrays.toString(args) + "}";
        return content + (siblings.isEmpty() ? "" : siblings) + (color == null && formattings.isEmpty() ? "" : "[color=" + color + ", formattings=" + formattings + "]");
    }
}
