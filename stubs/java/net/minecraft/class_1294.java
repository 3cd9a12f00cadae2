// Stand-in for the game's entity.effect.StatusEffects; not the game's code.
package net.minecraft;

/**
 * Only four of the game's status effects are defined in this stub.
 */
public final class class_1294 {
    public static final class_6880<class_1291> field_5899 = new class_6880<>(new class_1291("poison", false, 0x87A363));
    public static final class_6880<class_1291> field_5903 = new class_6880<>(new class_1291("hunger", false, 0x587653));
    public static final class_6880<class_1291> field_5909 = new class_6880<>(new class_1291("slowness", false, 0x8BAFE0));
    public static final class_6880<class_1291> field_5911 = new class_6880<>(new class_1291("weakness", false, 0x484D48));
}
