// Stand-in for the game's sound.SoundEvent; not the game's code.
package net.minecraft;

public record class_3414(class_2960 id) {
}
