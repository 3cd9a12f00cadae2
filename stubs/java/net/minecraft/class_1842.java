// Stand-in for the game's potion.Potion; not the game's code.
package net.minecraft;

import java.util.List;

public class class_1842 {
    public final List<class_1293> effects;

    public class_1842(class_1293... effects) {
        this.effects = List.of(effects);
    }

    public boolean method_8050() {
        return effects.stream().anyMatch(effect -> effect.method_5579().comp_349().method_5561());
    }
}
