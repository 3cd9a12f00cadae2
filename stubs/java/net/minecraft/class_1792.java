// Stand-in for the game's item.Item; not the game's code.
package net.minecraft;

public class class_1792 {
}
