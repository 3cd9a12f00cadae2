// Stand-in for the game's entity.attribute.EntityAttribute: an id and the value an entity has without it; not the game's code.
package net.minecraft;

public record class_1320(String id, double fallback) {
}
