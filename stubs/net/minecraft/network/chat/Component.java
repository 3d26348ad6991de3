// Stand-in for Minecraft.
package net.minecraft.network.chat;

public record Component(String text) {
    public static Component m_237113_(String text) {
        return new Component(text);
    }

    public Component m_6881_() {
        return this;
    }

    public Component m_7220_(Component sibling) {
        return new Component(text + sibling.text);
    }
}
