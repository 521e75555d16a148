// Stand-in for Minecraft's ServerWorld: fires Fabric API's ENTITY_LOAD on spawning, and records the particles it sends.
package net.minecraft;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        super.method_8649(entity);
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        return true;
    }

    public <T extends class_2394> int method_65096(T effect, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new Particle(effect, new class_243(x, y, z), count));
        // Returns count; Minecraft returns how many players it was sent to.
        return count;
    }
}
