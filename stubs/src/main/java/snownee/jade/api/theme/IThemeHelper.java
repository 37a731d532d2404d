// Stand-in for Jade's IThemeHelper: ticks shown as seconds.
package snownee.jade.api.theme;

import net.minecraft.network.chat.Component;

public interface IThemeHelper {
    Component seconds(int ticks);

    static IThemeHelper get() {
        return ticks -> Component.m_237113_(new java.text.DecimalFormat("0.#").format(ticks / 20.0) + "s");
    }
}
