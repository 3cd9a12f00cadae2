// Stand-in for the game's server.network.ServerPlayerEntity: a survival or creative player that prints the chat
// it receives, sees boss bars and places blocks; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class class_3222 extends class_1657 {
    public boolean creative;
    public final List<String> messages = new ArrayList<>();
    public final Set<class_1259> bossBars = new LinkedHashSet<>();

    public class_3222(class_3218 world) {
        super(world);
    }

    @Override
    public boolean method_7337() {
        return creative;
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.getString());
        System.out.println("[chat] " + message.getString());
    }

    public void placeBlock(class_2338 pos, class_2248 block) {
        class_2680 state = block.method_9564();
        world.method_8652(pos, state, 3);
        block.method_9567(world, pos, state, this, new class_1799(new class_1792()));
    }
}
