// Stand-in for the game's component.ComponentType; not the game's code.
package net.minecraft;

public class class_9331<T> {
}
