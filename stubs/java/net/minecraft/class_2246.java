// Stand-in for the game's block.Blocks, with the game's hardness and blast resistance; not the game's code.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248(0.0F, 0.0F); // AIR
    public static final class_2248 field_10340 = new class_2248(1.5F, 6.0F); // STONE
    public static final class_2248 field_10445 = new class_2248(2.0F, 6.0F); // COBBLESTONE
    public static final class_2248 field_10085 = new class_2248(5.0F, 6.0F); // IRON_BLOCK
    public static final class_2248 field_10540 = new class_2248(50.0F, 1200.0F); // OBSIDIAN
    public static final class_2248 field_9987 = new class_2248(-1.0F, 3600000.0F); // BEDROCK
}
