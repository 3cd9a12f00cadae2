// Stand-in for the game's entity.damage.DamageSource; not the game's code.
package net.minecraft;

public record class_1282(String name, class_1297 attacker) {
}
