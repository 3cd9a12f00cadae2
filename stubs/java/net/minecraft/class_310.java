// Stand-in for the game's client.MinecraftClient: the client's world, player and text renderer; not the game's code.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    public class_746 field_1724;
    public class_327 field_1772;

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
