// Stand-in for the game's util.hit.HitResult; not the game's code.
package net.minecraft;

public class class_239 {
    private final class_240 type;

    public class_239(class_240 type) {
        this.type = type;
    }

    public class_240 method_17783() {
        return type;
    }

    public enum class_240 {
        field_1332, // BLOCK
        field_1331 // ENTITY
    }
}
