// Stand-in for Minecraft's EntityType: a factory and the box size, for the entities the mod and its tests use.
package net.minecraft;

import java.util.function.BiFunction;

public record class_1299<T extends class_1297>(BiFunction<class_1299<T>, class_1937, T> factory, float width, float height) {
    public static final class_1299<class_1548> CREEPER = new class_1299<>(class_1548::new, 0.6f, 1.7f);
    public static final class_1299<class_1642> ZOMBIE = new class_1299<>(class_1642::new, 0.6f, 1.95f);
    public static final class_1299<class_1590> ZOMBIFIED_PIGLIN = new class_1299<>(class_1590::new, 0.6f, 1.95f);
    public static final class_1299<class_1547> SKELETON = new class_1299<>(class_1547::new, 0.6f, 1.99f);
    public static final class_1299<class_3763> PILLAGER = new class_1299<>(class_3763::new, 0.6f, 1.95f);
    public static final class_1299<class_1564> EVOKER = new class_1299<>(class_1564::new, 0.6f, 1.95f);
    public static final class_1299<class_8949> BREEZE = new class_1299<>(class_8949::new, 0.6f, 1.77f);
    public static final class_1299<class_1657> PLAYER = new class_1299<>(class_1657::new, 0.6f, 1.8f);
    public static final class_1299<class_1452> PIG = new class_1299<>(class_1452::new, 0.9f, 0.9f);
    public static final class_1299<class_1665> ARROW = new class_1299<>(class_1665::new, 0.5f, 0.5f);
    /**
     * The factory is null, so create or spawn on this type throws NullPointerException, while
     * Minecraft's evoker fangs type can create the entity.
     */
    public static final class_1299<class_1669> EVOKER_FANGS = new class_1299<>(null, 0.5f, 0.8f);

    public T create(class_1937 world, double x, double y, double z) {
        T entity = factory.apply(this, world);
        entity.setPosition(x, y, z);
        return entity;
    }

    public T spawn(class_1937 world, double x, double y, double z) {
        T entity = create(world, x, y, z);
        world.method_8649(entity);
        return entity;
    }
}
