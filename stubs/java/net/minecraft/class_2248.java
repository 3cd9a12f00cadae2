// Stand-in for the game's block.Block, with hardness and blast resistance; not the game's code.
package net.minecraft;

public class class_2248 {
    final float hardness;
    private final float blastResistance;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(float hardness, float blastResistance) {
        this.hardness = hardness;
        this.blastResistance = blastResistance;
    }

    public float method_9520() {
        return blastResistance;
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
    }
}
