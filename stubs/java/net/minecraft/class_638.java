// Stand-in for the game's client.world.ClientWorld: shows the server world's time; not the game's code.
package net.minecraft;

public class class_638 extends class_1937 {
    private final class_1937 serverWorld;

    public class_638(class_1937 serverWorld) {
        super(true, 0L);
        this.serverWorld = serverWorld;
    }

    @Override
    public long method_8532() {
        return serverWorld.method_8532();
    }
}
