// Stand-in for the game's text.StringVisitable; not the game's code.
package net.minecraft;

public interface class_5348 {
    String getString();
}
