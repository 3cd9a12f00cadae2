// Stand-in for the game's potion.Potions; not the game's code.
package net.minecraft;

public final class class_1847 {
    public static final class_6880<class_1842> field_8982 = new class_6880<>(new class_1842(new class_1293(class_1294.field_5899, 900, 0))); // POISON
    public static final class_6880<class_1842> field_8972 = new class_6880<>(new class_1842(new class_1293(class_1294.field_5899, 432, 1))); // STRONG_POISON
}
