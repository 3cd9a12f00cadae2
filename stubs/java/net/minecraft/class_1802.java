// Stand-in for the game's item.Items; not the game's code.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8436 = new class_1792(); // SPLASH_POTION
}
