/*
 * Gives an evoker that has no target a delayed spell that marks one nearby raider as
 * booby-trapped. method_6264 picks a random unmarked, living class_3763 in the box and records it,
 * with a hand-shake time of 1, through EvokerEntityAccessor. method_6269 arms a 20-tick delay, and
 * method_6268 counts it down and then calls castSpell. castSpell sends particles at the raider,
 * sets its RaiderEntityAccessor flag and ends the goal through method_6270. method_6266 keeps the
 * goal alive exactly as long as a trap target is recorded, so clearing that target is what stops
 * the goal.
 */
package net.bralero.teamwork.goals;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import net.bralero.teamwork.accessors.EvokerEntityAccessor;
import net.bralero.teamwork.accessors.RaiderEntityAccessor;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1564;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3763;
import net.minecraft.class_4051;

public class WololoBoobytrapGoal extends class_1352 {
    /**
     * Ticks left before the spell. Set to 20 on start and lowered once per tick, it reaches 0 on
     * the 20th tick, so castSpell first runs on the 21st.
     */
    private int spellCd;
    private final class_4051 cursableIllagerPredicate = class_4051.method_36626().method_18418(16.0)
            .method_18420((livingEntity, serverWorld) -> {
                // A raider that is already flagged or not alive is skipped, so a trapped raider is
                // not picked again while its flag stays set.
                if (livingEntity instanceof class_3763 raiderEntity && raiderEntity instanceof RaiderEntityAccessor accessor) {
                    return (!accessor.teamWork$isBoobyTrapped()) && raiderEntity.method_5805();
                }else{
                    return false;
                }
            });

    protected class_1564 evokerEntity;
    public WololoBoobytrapGoal(class_1564 entity){
        this.evokerEntity = entity;
    }
    @Override
    public boolean method_6264() {

        // Searches only while the evoker has no target and method_7137 is false.
        if(evokerEntity.method_5968()!= null){
            return false;
        }
        if(evokerEntity.method_7137()){
            return false;
        }
        EvokerEntityAccessor accessor = (EvokerEntityAccessor)this.evokerEntity;
        if (this.evokerEntity.method_37908() instanceof class_3218 serverWorld) {
            List<class_1309> list = this.getTargets(serverWorld, class_3763.class, cursableIllagerPredicate, evokerEntity, this.evokerEntity.method_5829().method_1009(16, 4.0, 16));
            if (list.isEmpty()) {
                return false;
            }
            accessor.teamWork$setHandShakeTime(1);
            // The index comes from method_43048(list.size()); the list is non-empty here, so the
            // bound is at least 1.
            accessor.teamWork$setTrapTarget(list.get(evokerEntity.method_59922().method_43048(list.size())));
            return true;
        }
        return false;
    }

    /**
     * Uses the same filter as MeleeRideGoal.getTargets: it fetches every entityClass entity in the
     * box and keeps those that targetPredicate accepts.
     */
    private List<class_1309> getTargets(class_3218 world, Class entityClass, class_4051 targetPredicate, class_1309 targetingEntity, class_238 box) {
        List<class_1309> list = world.method_8390(entityClass, box, (livingEntity) -> {
            return true;
        });
        List<class_1309> list2 = Lists.newArrayList();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            class_1309 livingEntity = (class_1309) iterator.next();
            if (targetPredicate.method_18419(world, targetingEntity, livingEntity)) {
                list2.add(livingEntity);
            }
        }

        return list2;
    }
    @Override
    public boolean method_6266() {
        EvokerEntityAccessor accessor = (EvokerEntityAccessor)this.evokerEntity;
        // The target is read from the evoker, so anything that clears it through the accessor also
        // ends this goal.
        if(accessor.teamWork$getTrapTarget() != null){
            return true;
        }else{
            return false;
        }
    }


    @Override
    public void method_6269() {
        this.spellCd = 20;
        super.method_6269();
    }
    @Override
    public void method_6270() {
        super.method_6270();
        EvokerEntityAccessor accessor = (EvokerEntityAccessor)this.evokerEntity;
        // Dropping the target to null is what makes method_6266 return false afterwards.
        accessor.teamWork$setHandShakeTime(0);
        accessor.teamWork$setTrapTarget(null);
    }

    @Override
    public void method_6268() {
        if (this.spellCd > 0) {
            --this.spellCd;
        } else {
            // Once spellCd is 0, castSpell runs on each tick until it ends the goal.
            castSpell();
        }
        super.method_6268();
    }
    protected void castSpell() {
        EvokerEntityAccessor evokerAccessor = (EvokerEntityAccessor)this.evokerEntity;

        class_1309 trapTarget = evokerAccessor.teamWork$getTrapTarget();
        if(trapTarget instanceof class_3763 && trapTarget instanceof RaiderEntityAccessor accessor){
            // Particles are only sent when the raider's world is a class_3218; the flag is set
            // either way.
            if(trapTarget.method_37908() instanceof class_3218 world){
                world.method_65096(class_2398.field_17741, trapTarget.method_23317(), trapTarget.method_23320(), trapTarget.method_23321(), 15, .3, .3, .3, 0.0 );
            }
            accessor.teamWork$setBoobyTrapped(true);
            // Ends the goal right after the trap is set by clearing the target and the hand-shake
            // time.
            method_6270();
        }
    }

    protected class_3414 getSoundPrepare() {
        return class_3417.field_15058;
    }
}
