// Stand-in for Minecraft 1.20.1's Component: literal text, or a translation key with its arguments.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.stream.Collectors;

public class Component {
    private final String text;
    private final Object[] args;

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component m_237113_(String text) {
        return new Component(text, new Object[0]);
    }

    public static Component m_237115_(String key) {
        return new Component(key, new Object[0]);
    }

    public static Component m_237110_(String key, Object... args) {
        return new Component(key, args);
    }

    /** The text; for a translatable component its key, then its arguments in brackets. */
    public String getString() {
        if (args.length == 0) {
            return text;
        }
        return text + Arrays.stream(args)
                .map(arg -> arg instanceof Component component ? component.getString() : String.valueOf(arg))
                .collect(Collectors.joining(", ", "[", "]"));
    }
}
