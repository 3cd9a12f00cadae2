// Stand-in for the game's util.TypeFilter; not the game's code.
package net.minecraft;

public final class class_5575<B, T extends B> {
    final Class<T> type;

    private class_5575(Class<T> type) {
        this.type = type;
    }

    public static <B, T extends B> class_5575<B, T> method_31795(Class<T> type) {
        return new class_5575<>(type);
    }
}
