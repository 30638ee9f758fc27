/*
 * Defines a mob whose behaviour comes from goal objects registered with priorities in method_5959.
 * The goals and the custom look and move controls coordinate through two synced values. One is a
 * byte of bit flags holding scared and sleeping. The other is an eat counter that doubles as the
 * eating flag and the bite timer. Items the mob picks up go to the main hand, and handleEating,
 * run every tick from method_5773, uses them one per bite. Player interaction feeds, heals or, one
 * time in three, binds the mob to the player. Only the two flags are written to and read from the
 * saved compound.
 */
package com.misavo.red_panda.entity;

import com.misavo.red_panda.init.ModEntityTypes;
import com.misavo.red_panda.init.ModSound;

import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1301;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1321;
import net.minecraft.class_1333;
import net.minecraft.class_1335;
import net.minecraft.class_1338;
import net.minecraft.class_1341;
import net.minecraft.class_1344;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1353;
import net.minecraft.class_1360;
import net.minecraft.class_1361;
import net.minecraft.class_1367;
import net.minecraft.class_1374;
import net.minecraft.class_1394;
import net.minecraft.class_1471;
import net.minecraft.class_1493;
import net.minecraft.class_1542;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_1856;
import net.minecraft.class_1924;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3481;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4051;
import net.minecraft.class_4174;
import net.minecraft.class_4538;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7;
import net.minecraft.class_9334;

import org.jetbrains.annotations.NotNull;

public class RedPandaEntity extends class_1471 {
    /**
     * An item entity passes only if method_6977 is false, method_5805 is true, and its stack is
     * the item of block field_10211, field_16998 or field_8803. FoxSearchForItemsGoal uses this to
     * scan for items, and method_5949 uses it when picking them up.
     */
    static final Predicate<class_1542> ALLOWED_ITEMS = itemEntity -> {
        class_1799 itemstack = itemEntity.method_6983();
        return !itemEntity.method_6977() && itemEntity.method_5805() && (itemstack.method_31574(class_2246.field_10211.method_8389()) || itemstack.method_31574(class_1802.field_16998) || itemstack.method_31574(class_1802.field_8803));
    };
    /**
     * Holds the bit flags read and written by getFlag and setFlag. It is registered with default 0
     * in method_5693, so both flags start cleared.
     */
    private static final class_2940<Byte> DATA_FLAGS_ID = class_2945.method_12791(RedPandaEntity.class, class_2943.field_13319);
    /**
     * A value of 0 means not eating. Any positive value means eating and counts ticks toward the
     * next bite in handleEating.
     */
    private static final class_2940<Integer> EAT_BAMBOO_COUNTER = class_2945.method_12791(RedPandaEntity.class, class_2943.field_13327);
    /**
     * Used by the player-avoid goal, which also excludes the entity whose UUID equals method_6139.
     */
    private static final Predicate<class_1297> AVOID_PLAYERS = entity -> !entity.method_21751() && class_1301.field_6156.test(entity);
    /**
     * Only field_16998 and field_8803 are in both this set and ALLOWED_ITEMS, so those are the
     * only items method_5949 will pick up. field_8648 can still be fed by hand through
     * method_5992.
     */
    private static final class_1856 FOOD_ITEMS = class_1856.method_8091(class_1802.field_16998, class_1802.field_8803, class_1802.field_8648);

    /**
     * The look and move controls installed here skip their tick while the mob is sleeping or
     * scared, which is how those flags freeze it.
     */
    public RedPandaEntity(class_1299<? extends RedPandaEntity> type, class_1937 worldIn) {
        super(type, worldIn);
        this.field_6206 = new RedPandaEntity.RedPandaEntityLookControl();
        this.field_6207 = new RedPandaEntity.RedPandaEntityMoveControl();
        this.method_5941(class_7.field_5, 0.0F);
        this.method_5952(true);
        this.method_6173(false, false);
    }

    /**
     * Builds on class_1308.method_26828 and sets four attributes to 0.2, 15, 32 and 2.5.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828().method_26868(class_5134.field_23719, 0.2F).method_26868(class_5134.field_23716, 15.0D).method_26868(class_5134.field_23717, 32.0D).method_26868(class_5134.field_23721, 2.5D);
    }

    /**
     * Both checks must pass: the block under pos must be in tag class_3481.field_35567, and
     * method_39448 must accept the position.
     */
    @SuppressWarnings("unused")
    public static boolean checkRedPandaEntitySpawnRules(class_1299<? extends RedPandaEntity> type, class_5425 level, class_3730 spawnType, class_2338 pos, class_5819 random) {
        return level.method_8320(pos.method_10074()).method_26164(class_3481.field_35567) && method_39448(level, pos);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(DATA_FLAGS_ID, (byte) 0);
        builder.method_56912(EAT_BAMBOO_COUNTER, 0);
    }

    /**
     * The first argument is the priority, and several goals share one (1, 2 and 4).
     * FoxSearchForItemsGoal gets 0, the lowest number.
     */
    protected void method_5959() {
        this.field_6201.method_6277(1, new RedPandaEntity.RedPandaEntityFloatGoal());
        this.field_6201.method_6277(2, new class_1360(this));
        this.field_6201.method_6277(3, new class_1341(this, 1.0D));
        this.field_6201.method_6277(2, new RedPandaEntity.RedPandaSearchForPlayerItemsGoal());
        this.field_6201.method_6277(2, new RedPandaEntity.RedPandaEntityPanicGoal(2.2D));
        // Players are avoided within 16 blocks if they pass AVOID_PLAYERS and their UUID differs
        // from method_6139, so the bound player is not fled from.
        this.field_6201.method_6277(4, new class_1338(this, class_1657.class, 16.0F, 1.6D, 1.4D, (entity) -> AVOID_PLAYERS.test(entity) && !Objects.equals(this.method_6139(), entity.method_5667())));
        // class_1493 entities are avoided within 8 blocks unless their method_6181 is true.
        this.field_6201.method_6277(4, new class_1338(this, class_1493.class, 8.0F, 1.6D, 1.4D, (entity) -> !((class_1493) entity).method_6181()));
        this.field_6201.method_6277(6, new RedPandaEntity.SeekShelterGoal(1.25D));
        this.field_6201.method_6277(7, new RedPandaEntity.SleepGoal());
        this.field_6201.method_6277(8, new RedPandaEntity.RedPandaEntityFollowParentGoal(this, 1.25D));
        this.field_6201.method_6277(1, new RedPandaEntityEatBambooGoal(1.2F, 12, 1));
        this.field_6201.method_6277(11, new class_1394(this, 1.0D));
        this.field_6201.method_6277(12, new RedPandaEntity.RedPandaEntityLookAtPlayerGoal(this, class_1657.class, 24.0F));
        this.field_6201.method_6277(13, new RedPandaEntity.PerchAndSearchGoal());
        this.field_6201.method_6277(0, new RedPandaEntity.FoxSearchForItemsGoal());
    }

        /**
         * Takes the whole stack into the main hand only when that hand is empty and the stack
         * passes both ALLOWED_ITEMS and FOOD_ITEMS. The slot's entry in field_6187 is set to 2.0,
         * and the ground entity is removed. The held stack is then consumed bite by bite in
         * handleEating.
         */
        protected void method_5949(@NotNull class_1542 itemEntity) {
        if (this.method_6118(class_1304.field_6173).method_7960() && ALLOWED_ITEMS.test(itemEntity) && FOOD_ITEMS.method_8093(itemEntity.method_6983())) {
            this.method_29499(itemEntity);
            class_1799 itemstack = itemEntity.method_6983();
            this.method_5673(class_1304.field_6173, itemstack);
            this.field_6187[class_1304.field_6173.method_5927()] = 2.0F;
            this.method_6103(itemEntity, itemstack.method_7947());
            itemEntity.method_31472();
        }
    }

    public boolean method_6626() {
        return !this.method_6109();
    }

    @NotNull
    public class_3414 method_18869(@NotNull class_1799 stack) {
        return ModSound.RED_PANDA_EAT.get();
    }

    /**
     * Zeroing field_6212 and field_6250 before calling super means a sleeping mob, or one for
     * which method_6062 is true, gets no movement input this tick.
     */
    @Override
    public void method_6007() {
        if (this.method_6113() || this.method_6062()) {
            this.field_6212 = 0.0F;
            this.field_6250 = 0.0F;
        }

        super.method_6007();
    }

    protected boolean method_6062() {
        return this.method_29504();
    }

    /**
     * A new entity of the RED_PANDA type. If this parent has an owner UUID, the child gets the
     * same UUID and method_6173(true, true) is applied.
     */
    public RedPandaEntity getBreedOffspring(@NotNull class_3218 level, @NotNull class_1296 mate) {
        RedPandaEntity redPanda = ModEntityTypes.RED_PANDA.get().method_5883(level);
        UUID uuid = this.method_6139();
        if (uuid != null) {
            assert redPanda != null;
            redPanda.method_6174(uuid);
            redPanda.method_6173(true, true);
        }
        return redPanda;
    }

    /**
     * Client side, it answers field_21466 when the player passes method_6171, the mob's
     * method_6181 is true, or the held item is in FOOD_ITEMS; otherwise it answers field_5811.
     * Server side, a mob with method_6181 true is fed only when the item passes method_6481 and
     * health is below the maximum. Otherwise, food in FOOD_ITEMS starts the bonding roll. Every
     * case not handled falls through to super.
     */
    @Override
    @NotNull
    public class_1269 method_5992(class_1657 player, @NotNull class_1268 hand) {
        class_1799 itemstack = player.method_5998(hand);
        class_4174 foodProperties = itemstack.method_57824(class_9334.field_50075);
        if (this.method_37908().field_9236) {
            boolean consumed = this.method_6171(player) || this.method_6181() || FOOD_ITEMS.method_8093(itemstack) && !this.method_6181();
            return consumed ? class_1269.field_21466 : class_1269.field_5811;
        } else {
            if (this.method_6181()) {
                if (this.method_6481(itemstack) && this.method_6032() < this.method_6063()) {
                    // The stack shrinks by one unless the player's field_7477 ability is set.
                    if (!player.method_31549().field_7477) {
                        itemstack.method_7934(1);
                    }
                    // Healing uses comp_2491 of the food component. field_8648 never heals here,
                    // and neither does a stack without that component.
                    if (itemstack.method_7909() != class_1802.field_8648 && foodProperties != null) {
                        this.method_6025(foodProperties.comp_2491());
                        }

                    return class_1269.field_5812;
                }
            } else if (FOOD_ITEMS.method_8093(itemstack)){
                if (!player.method_31549().field_7477) {
                    itemstack.method_7934(1);
                }
                // method_43048(3) returns 0, 1 or 2, so bonding succeeds on 0, one time in three.
                // Success calls method_6170, stops navigation, clears the target and broadcasts
                // status 7. Failure broadcasts status 6.
                if (this.field_5974.method_43048(3) == 0) {
                    this.method_6170(player);
                this.field_6189.method_6340();
                this.method_5980(null);
                this.method_37908().method_8421(this, (byte)7);
                } else {
                this.method_37908().method_8421(this, (byte)6);
                }
                return class_1269.field_5812;
            }
            return super.method_5992(player, hand);
        }
    }

    @NotNull
    public class_1315 method_5943(class_5425 level, @NotNull class_1266 difficulty, @NotNull class_3730 reason, @NotNull class_1315 spawnData) {
        // The result of method_23753 is not used. The method returns whatever super returns.
        level.method_23753(this.method_24515());
        boolean flag = false;
        if (flag) {
            this.method_5614(-24000);
        }
        return super.method_5943(level, difficulty, reason, spawnData);
    }

    /**
     * Only the scared and sleeping flags are written here; the eat counter is not. The keys must
     * match those read in method_5749.
     */
    public void method_5652(@NotNull class_2487 compound) {
        super.method_5652(compound);
        compound.method_10556("Scared", this.isScared());
        compound.method_10556("Sleeping", this.method_6113());

    }

    public void method_5749(@NotNull class_2487 compound) {
        super.method_5749(compound);
        this.setScared(compound.method_10577("Scared"));
        this.setSleeping(compound.method_10577("Sleeping"));
    }

    public boolean method_6113() {
        return this.getFlag(32);
    }

    void setSleeping(boolean sleeping) {
        this.setFlag(32, sleeping);
    }

    public boolean isScared() {
        return this.getFlag(2);
    }

    void setScared(boolean scared) {
        this.setFlag(2, scared);
    }

    // Bit flags in DATA_FLAGS_ID: 2 = scared, 32 = sleeping
    private void setFlag(int mask, boolean value) {
        if (value) {
            this.field_6011.method_12778(DATA_FLAGS_ID, (byte)(this.field_6011.method_12789(DATA_FLAGS_ID) | mask));
        } else {
            this.field_6011.method_12778(DATA_FLAGS_ID, (byte)(this.field_6011.method_12789(DATA_FLAGS_ID) & ~mask));
        }

    }

    /**
     * Any bit of the mask being set gives true. Callers pass single-bit masks.
     */
    private boolean getFlag(int bitFlag) {
        return (this.field_6011.method_12789(DATA_FLAGS_ID) & bitFlag) != 0;
        }

    /**
     * When method_6034 is true and the mob is in water (method_5799), has a target, or method_8546
     * is true, the sleeping flag is cleared. handleEating then runs every tick on both sides.
     */
    public void method_5773() {
        super.method_5773();
        if (this.method_6034()) {
            if (this.method_5799() || this.method_5968() != null || this.method_37908().method_8546()) {
                this.wakeUp();
            }
        }

        handleEating();

    }

    public boolean isEating() {
        return this.field_6011.method_12789(EAT_BAMBOO_COUNTER) > 0;
    }

    /**
     * eat(true) sets the counter to exactly 1, so it restarts the bite timer rather than keeping
     * its current value.
     */
    public void eat(boolean eat) {
        this.field_6011.method_12778(EAT_BAMBOO_COUNTER, eat?1:0);
    }

    private int getEatCounter() {
        return this.field_6011.method_12789(EAT_BAMBOO_COUNTER);
    }

    private void setEatCounter(int counter) {
        this.field_6011.method_12778(EAT_BAMBOO_COUNTER, counter);
    }

    /**
     * Eating starts only with something in the main hand and method_43048(80) == 1, a 1-in-80 roll
     * each tick. An empty hand forces the counter to 0. From 1, the counter goes up by one each
     * tick. On the server, the check after it reaches 11 takes the bite and resets it to 0, so a
     * bite lands about 11 ticks after eating starts. The client side only increments the counter
     * and shows particles.
     */
    private void handleEating() {
        if (!this.isEating() && !this.method_6118(class_1304.field_6173).method_7960() && this.field_5974.method_43048(80) == 1) {
            this.eat(true);
        } else if (this.method_6118(class_1304.field_6173).method_7960()) {
            this.eat(false);
        }

        if (this.isEating()) {
            addEatingParticles();
            if (!this.method_37908().field_9236 && this.getEatCounter() > 10) {
                if (!method_37908().field_9236) {
                    // One item is used per bite. Holding 5 gives a new stack of 4 of the held
                    // item. A count of 1 empties the hand, and the next tick's empty-hand check
                    // keeps eating off.
                    if (this.method_6118(class_1304.field_6173).method_7947() > 1) {
                        class_1799 rest = new class_1799(this.method_6118(class_1304.field_6173).method_7909());
                        rest.method_7939(this.method_6118(class_1304.field_6173).method_7947() - 1);
                        this.method_5673(class_1304.field_6173, rest);
                        this.eat(false);
                        this.setEatCounter(0);
                        return;
                    } else {
                        this.method_5673(class_1304.field_6173, class_1799.field_8037);
                    }
                }
                this.eat(false);
                this.setEatCounter(0);
            } else {
                this.setEatCounter(getEatCounter() + 1);
            }
        }
    }

    /**
     * Runs when the counter is a multiple of 5, which is 5 and 10 in one bite cycle starting from
     * 1. Each burst plays the eat sound at volume 0.5 or 1.0 with pitch 1.0 ± 0.2, then spawns six
     * item particles of the held stack.
     */
    private void addEatingParticles() {
        if (this.getEatCounter() % 5 == 0) {
            this.method_5783(ModSound.RED_PANDA_EAT.get(), 0.5F + 0.5F * this.field_5974.method_43048(2), (field_5974.method_43057() - field_5974.method_43057()) * 0.2F + 1.0F);

            for(int i = 0; i < 6; ++i) {
                // x and z velocity fall within ±0.05 and y within 0.1 to 0.2. The vector is then
                // rotated by the mob's pitch and yaw, so particles spray the way the head faces.
                class_243 velocity = new class_243((this.field_5974.method_43057() - 0.5D) * 0.1D, Math.random() * 0.1D + 0.1D, (this.field_5974.method_43057() - 0.5D) * 0.1D);
                velocity = velocity.method_1037(-this.method_36455() * ((float)Math.PI / 180F));
                velocity = velocity.method_1024(-this.method_36454() * ((float)Math.PI / 180F));
                double yOffset = -this.field_5974.method_43057() * 0.6D - 0.3D;
                // Offsets fall within ±0.4 sideways, 0.3 to 0.9 below, and 0.8 to 1.2 ahead. They
                // are rotated by field_6283, then placed relative to method_23320 plus 1.0.
                class_243 position = new class_243((this.field_5974.method_43057() - 0.5D) * 0.8D, yOffset, 1.0D + (this.field_5974.method_43057() - 0.5D) * 0.4D);
                position = position.method_1024(-this.field_6283 * ((float)Math.PI / 180F));
                position = position.method_1031(this.method_23317(), this.method_23320() + 1.0D, this.method_23321());
                this.method_37908().method_8406(new class_2392(class_2398.field_11218, this.method_6118(class_1304.field_6173)), position.field_1352, position.field_1351, position.field_1350, velocity.field_1352, velocity.field_1351 + 0.05D, velocity.field_1350);
            }
        }
    }

    /**
     * Decides which held items method_5992 treats as healing food for a mob with method_6181 true.
     */
    public boolean method_6481(@NotNull class_1799 stack) {
        return FOOD_ITEMS.method_8093(stack);
    }

    /**
     * The first 7 units of distance are subtracted before scaling. Distance 10 with multiplier 1
     * gives (10 - 7) * 1 = 3.0 before class_3532.method_15386. Distances of 7 or less give 0 or
     * below.
     */
    protected int method_23329(float distance, float damageMultiplier) {
        return class_3532.method_15386((distance - 7.0F) * damageMultiplier);
    }

    /**
     * Only the sleeping bit is cleared. Use clearStates to also drop the scared bit.
     */
    void wakeUp() {
        this.setSleeping(false);
    }

    void clearStates() {
        this.setScared(false);
        this.setSleeping(false);
    }

    /**
     * Read by RedPandaEntityMoveControl and FoxSearchForItemsGoal. Either flag blocks movement.
     */
    boolean canMove() {
        return !this.method_6113() && !this.isScared();
    }

    /**
     * The screech is played at volume 2.0 instead of going through super. method_5994 rolls its
     * random choice on every call.
     */
    public void method_5966() {
        class_3414 soundevent = this.method_5994();
        if (soundevent == ModSound.RED_PANDA_SCREECH.get()) {
            this.method_5783(soundevent, 2.0F, this.method_6017());
        } else {
            super.method_5966();
        }
    }

    /**
     * A sleeping mob always gives the sleep sound. Otherwise, when method_8530 is false, there is
     * a 10% roll. The screech is chosen only if that roll passes and no player matching
     * class_1301.field_6155 is within a box expanded by 16 on each axis. All other cases give the
     * ambient sound.
     */
    @NotNull
    protected class_3414 method_5994() {
            if (this.method_6113()) {
            return ModSound.RED_PANDA_SLEEP.get();
            } else {
            if (!this.method_37908().method_8530() && this.field_5974.method_43057() < 0.1F) {
                List<class_1657> list = this.method_37908().method_8390(class_1657.class, this.method_5829().method_1009(16.0D, 16.0D, 16.0D), class_1301.field_6155);
                if (list.isEmpty()) {
                    return ModSound.RED_PANDA_SCREECH.get();
                }
            }

            return ModSound.RED_PANDA_AMBIENT.get();
        }
    }

    @NotNull
    protected class_3414 method_6011(@NotNull class_1282 damageSource) {
        return ModSound.RED_PANDA_HURT.get();
        }

    @NotNull
    protected class_3414 method_6002() {
        return ModSound.RED_PANDA_DEATH.get();
    }

    /**
     * Scales with the mob's size. With method_5751 at 1.0 and method_17681 at 0.6, the result is
     * (0, 0.55, 0.24).
     */
    @NotNull
    public class_243 method_29919() {
        return new class_243(0.0D, 0.55F * this.method_5751(), this.method_17681() * 0.4F);
    }

    public class_1924 method_48926() {
        return super.method_37908();
    }

    /**
     * Delegates so that breeding returns the same offspring setup as getBreedOffspring, including
     * the copied owner UUID.
     */
    public class_1296 method_5613(@NotNull class_3218 level, @NotNull class_1296 mate) {
        return getBreedOffspring(level, mate);
    }

////////////////GOAL'S SECTION/////////////////////////////////////////////

    class FoxSearchForItemsGoal extends class_1352 {
        /**
         * Claims only the field_18405 control, so it can run alongside goals that use other
         * controls.
         */
        public FoxSearchForItemsGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        /**
         * Refuses when the main hand is full, when there is a target or a method_6065 entity, or
         * when canMove is false. It also refuses unless a random draw from method_38848(10) is 0.
         * Only then does it scan a box expanded by 16 for items passing ALLOWED_ITEMS.
         */
        public boolean method_6264() {
            if (!RedPandaEntity.this.method_6118(class_1304.field_6173).method_7960()) {
                return false;
            } else if (RedPandaEntity.this.method_5968() == null && RedPandaEntity.this.method_6065() == null) {
                if (!RedPandaEntity.this.canMove()) {
                    return false;
                } else if (RedPandaEntity.this.method_59922().method_43048(method_38848(10)) != 0) {
                    return false;
                } else {
                    List<class_1542> list = RedPandaEntity.this.method_37908().method_8390(class_1542.class, RedPandaEntity.this.method_5829().method_1009(16.0D, 16.0D, 16.0D), RedPandaEntity.ALLOWED_ITEMS);
                    return !list.isEmpty() && RedPandaEntity.this.method_6118(class_1304.field_6173).method_7960();
                }
            } else {
                return false;
            }
        }

        /**
         * Re-scans every tick and re-paths to the first entry of the list at speed 1.2, but only
         * while the hand is still empty. No distance sort is done here.
         */
        public void method_6268() {
            List<class_1542> list = RedPandaEntity.this.method_37908().method_8390(class_1542.class, RedPandaEntity.this.method_5829().method_1009(16.0D, 16.0D, 16.0D), RedPandaEntity.ALLOWED_ITEMS);
            class_1799 itemstack = RedPandaEntity.this.method_6118(class_1304.field_6173);
            if (itemstack.method_7960() && !list.isEmpty()) {
                RedPandaEntity.this.method_5942().method_6335(list.get(0), 1.2F);
            }

        }

        /**
         * Starts navigation toward the first matching item so the mob moves on the first tick.
         */
        public void method_6269() {
            List<class_1542> list = RedPandaEntity.this.method_37908().method_8390(class_1542.class, RedPandaEntity.this.method_5829().method_1009(16.0D, 16.0D, 16.0D), RedPandaEntity.ALLOWED_ITEMS);
            if (!list.isEmpty()) {
                RedPandaEntity.this.method_5942().method_6335(list.get(0), 1.2F);
            }

        }
    }

    /**
     * A shared base class: SleepGoal and PerchAndSearchGoal both use these helpers to decide
     * whether the mob is sheltered or disturbed.
     */
    abstract class RedPandaEntityBehaviorGoal extends class_1352 {
        /**
         * Finds living entities within 12 blocks that RedPandaEntityAlertableEntitiesSelector
         * accepts.
         */
        private final class_4051 alertableTargeting = class_4051.method_36625().method_18418(12.0D).method_36627().method_18420(new RedPandaEntityAlertableEntitiesSelector());

        /**
         * Tests the block at the floored x and z and the floored field_1325 of the bounding box.
         * Shelter means method_8311 is false there and the path weight from method_6149 is at
         * least 0.
         */
        protected boolean hasShelter() {
            class_2338 blockpos = new class_2338(class_3532.method_15357(RedPandaEntity.this.method_23317()), class_3532.method_15357(RedPandaEntity.this.method_5829().field_1325), class_3532.method_15357(RedPandaEntity.this.method_23321()));
            return !RedPandaEntity.this.method_37908().method_8311(blockpos) && RedPandaEntity.this.method_6149(blockpos) >= 0.0F;
        }

        /**
         * True when at least one matching living entity lies in a box expanded by 12, 6 and 12
         * around the mob.
         */
        protected boolean alertable() {
            return !RedPandaEntity.this.method_37908().method_18466(class_1309.class, this.alertableTargeting, RedPandaEntity.this, RedPandaEntity.this.method_5829().method_1009(12.0D, 6.0D, 12.0D)).isEmpty();
        }
    }

    class RedPandaSearchForPlayerItemsGoal extends class_1352 {
        /**
         * Claims only the field_18406 control.
         */
        public RedPandaSearchForPlayerItemsGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
        }

        /**
         * Always returns false, so the goal never starts, and all its work happens while it is
         * checked. The first player whose held item is not a class_1829 clears the scared flag and
         * stops the scan. Players later in the list are not looked at. With no player in range
         * the flag is cleared too.
         */
        public boolean method_6264() {
            List<class_1657> list = RedPandaEntity.this.method_37908().method_18467(class_1657.class, RedPandaEntity.this.method_5829().method_1009(16.0D, 16.0D, 16.0D));
            if (!list.isEmpty()) {
                for (class_1657 player : list) {
                    class_1799 itemStack = player.method_6118(class_1304.field_6173);
                    if (!(itemStack.method_7909() instanceof class_1829)) {
                        RedPandaEntity.this.setScared(false);
                        return false;
                    } else if (itemStack.method_7909() instanceof class_1829) {
                        RedPandaEntity.this.setScared(true);
                        RedPandaEntity.this.method_5942().method_6340();
                        RedPandaEntity.this.field_6206.method_20248(player.method_23317(), player.method_23320(), player.method_23321());
                    }
                }
            } else {
                RedPandaEntity.this.setScared(false);
            }
            return false;
        }

        /**
         * Each player in range is handled in turn, so a later player overrides an earlier one. An
         * empty hand clears the scared flag, a class_1829 sets it, stops navigation and looks at
         * that player, and any other item leaves the flag as it was.
         */
        public void method_6268() {
            List<class_1657> list = RedPandaEntity.this.method_37908().method_18467(class_1657.class, RedPandaEntity.this.method_5829().method_1009(16.0D, 16.0D, 16.0D));
            if (!list.isEmpty()) {
                for (class_1657 player : list) {
                    if (player.method_6118(class_1304.field_6173).method_7960()) {
                        RedPandaEntity.this.setScared(false);
                    } else {
                        class_1799 itemStack = player.method_6118(class_1304.field_6173);
                        if (itemStack.method_7909() instanceof class_1829) {
                            RedPandaEntity.this.setScared(true);
                            RedPandaEntity.this.method_5942().method_6340();
                            RedPandaEntity.this.field_6206.method_20248(player.method_23317(), player.method_23320(), player.method_23321());
                        }
                    }
                }
            }
        }

        public void method_6269() {
            List<class_1657> list = RedPandaEntity.this.method_37908().method_18467(class_1657.class, RedPandaEntity.this.method_5829().method_1009(16.0D, 16.0D, 16.0D));
            if (!list.isEmpty()) {
                for (class_1657 player : list) {
                    if (player.method_6118(class_1304.field_6173).method_7960()) {
                        RedPandaEntity.this.setScared(false);
                    } else {
                        class_1799 itemStack = player.method_6118(class_1304.field_6173);
                        if (itemStack.method_7909() instanceof class_1829) {
                            RedPandaEntity.this.setScared(true);
                            RedPandaEntity.this.method_5942().method_6340();
                            RedPandaEntity.this.field_6206.method_20248(player.method_23317(), player.method_23320(), player.method_23321());
                        }
                    }
                }
            }
        }
    }

    class SeekShelterGoal extends class_1344 {
        /**
         * The first wait is scaled by method_38848, while later resets use a plain 100.
         */
        private int interval = method_38848(100);

        public SeekShelterGoal(double speedIn) {
            super(RedPandaEntity.this, speedIn);
        }

        public boolean method_6264() {
            // If method_8546 is true, the goal starts once method_18250 picks a spot. Otherwise the
            // interval counts down once per check, and every 100th check tests method_8530, open
            // sky at the panda's position, method_19500 and method_18250.
            if (!RedPandaEntity.this.method_6113() && !RedPandaEntity.this.isScared() && this.field_6419.method_5968() == null) {
                if (RedPandaEntity.this.method_37908().method_8546()) {
                    return this.method_18250();
                } else if (this.interval > 0) {
                    --this.interval;
                    return false;
                } else {
                    this.interval = 100;
                    class_2338 posOfRedPanda = this.field_6419.method_24515();
                    return RedPandaEntity.this.method_37908().method_8530() && RedPandaEntity.this.method_37908().method_8311(posOfRedPanda) && !((class_3218) RedPandaEntity.this.method_37908()).method_19500(posOfRedPanda) && this.method_18250();
                }
            } else {
                return false;
            }
        }

        /**
         * Clears both flags first so the mob can move toward shelter, then lets super start the
         * movement.
         */
        public void method_6269() {
            RedPandaEntity.this.clearStates();
            super.method_6269();
        }
    }

    class SleepGoal extends RedPandaEntityBehaviorGoal {
        /**
         * The countdown starts at a random value below this, so mobs spawned together do not all
         * become sleep-ready on the same tick.
         */
        private static final int WAIT_TIME_BEFORE_SLEEP = method_38848(140);
        private int countdown = RedPandaEntity.this.field_5974.method_43048(WAIT_TIME_BEFORE_SLEEP);

        public SleepGoal() {
            // Claims both field_18405 and field_18406, so no other goal can move or turn the mob
            // while it sleeps.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        /**
         * Requires all three movement inputs to be zero. A mob already sleeping and not scared may
         * start again even if canSleep is false.
         */
        public boolean method_6264() {
            if (RedPandaEntity.this.field_6212 == 0.0F && RedPandaEntity.this.field_6227 == 0.0F && RedPandaEntity.this.field_6250 == 0.0F) {
                return this.canSleep() || RedPandaEntity.this.method_6113() && !RedPandaEntity.this.isScared();
            } else {
                return false;
            }
        }

        /**
         * Calls canSleep, so continuing needs the countdown at 0. It stays at 0 until method_6270
         * draws a new one.
         */
        public boolean method_6266() {
            return this.canSleep();
        }

        /**
         * Each call while counting down uses up one step and returns false. After that, the mob
         * sleeps only when method_8530 is true, hasShelter holds, and alertable finds nobody.
         */
        private boolean canSleep() {
            if (this.countdown > 0) {
                this.countdown--;
                return false;
            } else {
                return RedPandaEntity.this.method_37908().method_8530() && this.hasShelter() && !this.alertable();
            }
        }

        /**
         * Draws a fresh countdown and clears both flags, so any stop both wakes the mob and delays
         * the next sleep.
         */
        public void method_6270() {
            this.countdown = RedPandaEntity.this.field_5974.method_43048(WAIT_TIME_BEFORE_SLEEP);
            RedPandaEntity.this.clearStates();
        }

        /**
         * Besides setting the flag, stops navigation and points the move control at the mob's own
         * position with speed 0, so no leftover movement carries on.
         */
        public void method_6269() {
            RedPandaEntity.this.setSleeping(true);
            RedPandaEntity.this.method_5942().method_6340();
            RedPandaEntity.this.method_5962().method_6239(RedPandaEntity.this.method_23317(), RedPandaEntity.this.method_23318(), RedPandaEntity.this.method_23321(), 0.0D);
        }
    }

    public class RedPandaEntityAlertableEntitiesSelector implements Predicate<class_1309> {

        public boolean test(class_1309 entity) {
            // Checked in order. Other red pandas never count, class_1588 entities always count,
            // and class_1321 entities count only if untamed. Players for which method_7325 or
            // method_7337 is true never count, nor does the owner.
            if (entity instanceof RedPandaEntity) {
                return false;
            } else if (!(entity instanceof class_1588)) {
                if (entity instanceof class_1321) {
                    return !((class_1321) entity).method_6181();
                } else if (entity instanceof class_1657 && (entity.method_7325() || ((class_1657) entity).method_7337())) {
                    return false;
                } else if (Objects.equals(RedPandaEntity.this.method_6139(), entity.method_5667())) {
                    return false;
                } else {
                    // Any other entity counts unless method_6113 or method_21751 is true for it.
                    return !entity.method_6113() && !entity.method_21751();
                }
            } else {
                return true;
            }
        }
    }

    public class RedPandaEntityEatBambooGoal extends class_1367 {
        /**
         * Counts ticks spent at the target. Reset only in method_6269, so once it reaches 40 the
         * target is acted on every following tick.
         */
        protected int ticksWaited;

        /**
         * Registered with speed 1.2, search length 12 and vertical range 1.
         */
        public RedPandaEntityEatBambooGoal(double speedIn, int length, int yRange) {
            super(RedPandaEntity.this, speedIn, length, yRange);
        }

        public double method_6291() {
            return 2.0D;
        }

        /**
         * True only when field_6517 is a multiple of 100.
         */
        public boolean method_6294() {
            return this.field_6517 % 100 == 0;
        }

        /**
         * Only blocks of field_10211 are valid targets.
         */
        protected boolean method_6296(@NotNull class_4538 levelReader, @NotNull class_2338 blockPos) {
            class_2680 blockstate = levelReader.method_8320(blockPos);
                return blockstate.method_27852(class_2246.field_10211);
        }

        /**
         * At the target, the goal waits 40 ticks and then acts. Away from it, each tick has a 5%
         * chance of the sniff sound. super.method_6268 runs last in both cases.
         */
        public void method_6268() {
            if (this.method_6295()) {
                if (this.ticksWaited >= 40) {
                    this.onReachedTarget();
                } else {
                    ++this.ticksWaited;
                }
            } else if (!this.method_6295() && RedPandaEntity.this.field_5974.method_43057() < 0.05F) {
                RedPandaEntity.this.method_5783(ModSound.RED_PANDA_SNIFF.get(), 1.0F, 1.0F);
            }

            super.method_6268();
        }

        /**
         * Nothing happens unless game rule field_19388 is on and the block at field_6512 is still
         * field_10211, since it may have changed while the mob walked.
         */
        protected void onReachedTarget() {
            if (RedPandaEntity.this.method_37908().method_8450().method_8355(class_1928.field_19388)) {
                class_2680 blockstate = RedPandaEntity.this.method_37908().method_8320(this.field_6512);
                if (blockstate.method_27852(class_2246.field_10211)) {
                    this.pickBreakBamboo(blockstate);
                }
            }

        }

        private void pickBreakBamboo(class_2680 state) {
                RedPandaEntity.this.method_5783(class_3417.field_17617, 1.0F, 1.0F);
            // Passing true to method_22352 breaks the block with drops.
            RedPandaEntity.this.method_37908().method_22352(this.field_6512, true);
        }

        /**
         * Adds the sleeping and scared checks on top of super's own start test.
         */
        public boolean method_6264() {
            return !RedPandaEntity.this.method_6113() && !RedPandaEntity.this.isScared() && super.method_6264();
        }

        public void method_6269() {
            this.ticksWaited = 0;
            super.method_6269();
        }
    }

    class RedPandaEntityFloatGoal extends class_1347 {
        public RedPandaEntityFloatGoal() {
            super(RedPandaEntity.this);
        }

        /**
         * Clears both flags after super starts, so a sleeping or scared mob in liquid can move to
         * stay afloat.
         */
        public void method_6269() {
            super.method_6269();
            RedPandaEntity.this.clearStates();
        }

        /**
         * Starts when the mob is in water (method_5799) and the class_3486.field_15517 fluid
         * height is above 0.25, or when method_5771 is true.
         */
        public boolean method_6264() {
            return RedPandaEntity.this.method_5799() && RedPandaEntity.this.method_5861(class_3486.field_15517) > 0.25D || RedPandaEntity.this.method_5771();
        }
    }

    class RedPandaEntityFollowParentGoal extends class_1353 {
        private final RedPandaEntity redPanda;

        public RedPandaEntityFollowParentGoal(RedPandaEntity redPanda, double speedIn) {
            super(redPanda, speedIn);
            this.redPanda = redPanda;
        }

        public boolean method_6264() {
            return super.method_6264();
        }

        public boolean method_6266() {
            return super.method_6266();
        }

        /**
         * Clears both flags before super starts, so the mob can actually move while following.
         */
        public void method_6269() {
            this.redPanda.clearStates();
            super.method_6269();
        }
    }

    class RedPandaEntityLookAtPlayerGoal extends class_1361 {

        /**
         * Registered with a range of 24.
         */
        public RedPandaEntityLookAtPlayerGoal(class_1308 mob, Class<? extends class_1309> targetType, float range) {
            super(mob, targetType, range);
        }

        public boolean method_6264() {
            return super.method_6264();
        }

        public boolean method_6266() {
            return super.method_6266();
        }
    }

    public class RedPandaEntityLookControl extends class_1333 {
        public RedPandaEntityLookControl() {
            super(RedPandaEntity.this);
        }

        /**
         * While the mob sleeps or is scared, super is skipped and the head keeps its current
         * direction.
         */
        public void method_6231() {
            if (!RedPandaEntity.this.method_6113() && !RedPandaEntity.this.isScared()) {
                super.method_6231();
            }
        }

        /**
         * Returns false while method_18276 is true for the mob.
         */
        protected boolean method_20433() {
            return !RedPandaEntity.this.method_18276();
        }
    }

    class RedPandaEntityMoveControl extends class_1335 {
        public RedPandaEntityMoveControl() {
            super(RedPandaEntity.this);
        }

        /**
         * While canMove is false, super is skipped, so movement targets set by goals have no
         * effect until both flags are clear.
         */
        public void method_6240() {
            if (RedPandaEntity.this.canMove()) {
                super.method_6240();
            }

        }
    }

    class RedPandaEntityPanicGoal extends class_1374 {
        public RedPandaEntityPanicGoal(double speedIn) {
            // Registered with speed 2.2.
            super(RedPandaEntity.this, speedIn);
        }

        public boolean method_40072() {
            return super.method_40072();
        }
    }

    class PerchAndSearchGoal extends RedPandaEntityBehaviorGoal {
        /**
         * relX and relZ are a unit vector on the horizontal plane. Adding them to the mob's
         * position gives a look point one block away.
         */
        private double relX;
        private double relZ;
        private int lookTime;
        private int looksRemaining;

        public PerchAndSearchGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        /**
         * Needs no method_6065 entity, a 2% roll, neither flag set, no target, idle navigation
         * (method_6357), nothing alertable and method_18276 false.
         */
        public boolean method_6264() {
            return RedPandaEntity.this.method_6065() == null && RedPandaEntity.this.method_59922().method_43057() < 0.02F && !RedPandaEntity.this.method_6113() && !RedPandaEntity.this.isScared() && RedPandaEntity.this.method_5968() == null && RedPandaEntity.this.method_5942().method_6357() && !this.alertable() && !RedPandaEntity.this.method_18276();
        }

        public boolean method_6266() {
            return this.looksRemaining > 0;
        }

        /**
         * Chooses 2 to 4 looks, since method_43048(3) returns 0 to 2, and stops navigation so the
         * mob stays put while looking.
         */
        public void method_6269() {
            this.resetLook();
            this.looksRemaining = 2 + RedPandaEntity.this.method_59922().method_43048(3);
            RedPandaEntity.this.method_5942().method_6340();
        }

        public void method_6270() {
        }

        /**
         * When lookTime runs out, one look is used and a new direction is picked. The goal ends
         * when looksRemaining reaches 0. The look target stays at eye height.
         */
        public void method_6268() {
            --this.lookTime;
            if (this.lookTime <= 0) {
                --this.looksRemaining;
                this.resetLook();
            }

            RedPandaEntity.this.method_5988().method_6230(RedPandaEntity.this.method_23317() + this.relX, RedPandaEntity.this.method_23320(), RedPandaEntity.this.method_23321() + this.relZ, RedPandaEntity.this.method_5986(), RedPandaEntity.this.method_5978());
        }

        private void resetLook() {
            // The angle is uniform over a full turn. For example, angle π/2 gives relX 0 and relZ
            // 1. The hold time is 80 to 99 before method_38847 adjusts it.
            double angle = (Math.PI * 2D) * RedPandaEntity.this.method_59922().method_43058();
            this.relX = Math.cos(angle);
            this.relZ = Math.sin(angle);
            this.lookTime = this.method_38847(80 + RedPandaEntity.this.method_59922().method_43048(20));
        }
    }
}
