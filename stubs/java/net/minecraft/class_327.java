// Stand-in for the game's client.font.TextRenderer: 6 pixels a character; not the game's code.
package net.minecraft;

public class class_327 {
    /**
     * Every character counts 6 pixels, unlike the game's font, where widths differ per glyph.
     */
    public int method_27525(class_5348 text) {
        return text.getString().length() * 6;
    }
}
