// Stand-in for the game's client.render.RenderTickCounter; not the game's code.
package net.minecraft;

public interface class_9779 {
}
